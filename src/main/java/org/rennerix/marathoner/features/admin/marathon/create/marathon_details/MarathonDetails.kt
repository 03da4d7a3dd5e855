/*
 * Carries a marathon's description, image path and video path between activities as a Parcelable
 * that is written and read by hand.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details

import android.os.Parcel
import android.os.Parcelable

data class MarathonDetails(
  val description: String, val image: String, val video: String
): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The write order must match the read order in createFromParcel.
    parcel.writeString(description)
    parcel.writeString(image)
    parcel.writeString(video)
  }

  class Creator : Parcelable.Creator<MarathonDetails> {
    override fun createFromParcel(parcel: Parcel): MarathonDetails {
      return MarathonDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<MarathonDetails?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MarathonDetails> = Creator()
  }
}
