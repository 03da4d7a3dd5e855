/*
 * Attachment metadata that Android can pass between components, such as in a Bundle or Intent,
 * through Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. Adding or reordering a field therefore means changing
 * both together. Nullable numbers get a leading int flag, while strings rely on Parcel's own null
 * handling.
 */
package org.rennerix.marathoner.features.admin.marathon.posts.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Attachment(
    val id: Int? = null,
    val marathon: Int? = null,
    val name: String? = null,
    val createdDate: String? = null,
    val size: Double? = null,
    val url: String? = null,
    val fileType: String? = null,
    val attachmentType: String? = null,
    val sourceClass: String? = null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order is id, marathon, name, createdDate, size, then the four remaining strings. For
     * example, id = null writes a single 0, and id = 5 writes 1 and then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        marathon?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(createdDate)
        size?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
        parcel.writeString(fileType)
        parcel.writeString(attachmentType)
        parcel.writeString(sourceClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name when rebuilding an Attachment from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
