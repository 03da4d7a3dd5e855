/*
 * Carries the image URI, a rounded-shape flag and an optional aspect ratio to the crop screen,
 * with hand-written Parcelable code so it can travel as an intent extra.
 */
package org.rennerix.marathoner.features.crop

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CropRequest(val imageUri: Uri,
                       val isRoundedShape: Boolean = false,
                       val aspectRatio: Pair<Int,Int>? = null): Parcelable {

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in that same
     * order; the flag is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        parcel.writeInt(if (isRoundedShape) 1 else 0)
        // kotlin.Pair is Serializable, so this cast holds, and a null ratio is written and read
        // back as null.
        parcel.writeSerializable(aspectRatio as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CropRequest> {
        override fun createFromParcel(parcel: Parcel): CropRequest {
            @Suppress("UNCHECKED_CAST")
            return CropRequest(
                parcel.readParcelable(CropRequest::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Pair<Int, Int>?)
        }

        override fun newArray(size: Int): Array<CropRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropRequest> = Creator()
    }
}
