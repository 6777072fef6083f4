/*
 * Holds a total and a list of Debt items; it is parsed from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must agree field by field.
 * The layout is a 0 or 1 flag followed by the Double for total, then a 0 or 1 flag, the list size,
 * and each Debt in its own parcel layout.
 */
package com.zensazo.smartcustoms.data.customs_payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetailsResponseData(
    val total: Double?,
    val debts: List<Debt>?
) : Parcelable {

    override fun toString(): String {
        return "PaymentDetailsResponseData(total=$total, debts=$debts)"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            total?.run {
                writeInt(1)
                writeDouble(this)
            } ?: run {
                writeInt(0)
            }
            debts?.run {
                writeInt(1)
                size.let { size: Int ->
                    writeInt(size)
                    // Each Debt is written inline with no per-item flag, so the reader must create
                    // exactly size items in the same order.
                    for (i in 0 until size) this[i].run {
                        writeToParcel(parcel, flags)
                    }

                }
            } ?: run {
                writeInt(0)
            }
        }

    }


    companion object CREATOR : Parcelable.Creator<PaymentDetailsResponseData> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailsResponseData {
            return PaymentDetailsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDetailsResponseData?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.run {
            readInt().let {
                if (it == 0) null
                else readDouble()
            }
        },
        parcel.run {
            readInt()
                .let { hasDebts ->
                    when (hasDebts) {
                        0 -> null
                        else -> readInt().let { listSize: Int ->
                            MutableList(listSize) {
                                // Reads one Debt per slot using the layout that Debt.writeToParcel
                                // produced; the list comes back as a MutableList.
                                Debt.createFromParcel(parcel)
                            }
                        }
                    }
                }
        }

    )
}
