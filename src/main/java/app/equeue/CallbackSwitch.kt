package app.equeue

import C2.c_2
import F2.E_2
import F2.F_2
import F2.Q_2
import F2.T_2
import F2.a0_2
import F2.o0_2
import H2.h_2
import I2.b_2
import Yc.a_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.f0_2
import bd.m_2
import bd.p_2
import app.provider.ProviderSwitch
import cd.z_2
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import io.intercom.android.sdk.imageloader.WallpaperLoader
import java.lang.ref.WeakReference

/** Shared one-argument callbacks; [kind] selects which one runs. */
class CallbackSwitch(val kind: Int) : (Any?) -> Any? {

    /**
     * Every kind casts p1 first, so a wrong argument type throws ClassCastException even where the
     * result ignores p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { p1 as String; Unit }
            // Unwraps one ContextWrapper level and gives null for any other context.
            1 -> { p1 as Context; (p1 as? ContextWrapper)?.baseContext }
            2 -> { p1 as Context; (p1 as? ContextWrapper)?.baseContext }
            3 -> { p1 as o0_2; p1.saveState = true; Unit }
            4 -> { p1 as c_2; F_2() }
            5 -> { p1 as Context; (p1 as? ContextWrapper)?.baseContext }
            6 -> { p1 as Context; p1 as? Activity }
            7 -> { p1 as Q_2; p1.parent }
            8 ->
                { p1 as Q_2; if (p1 is T_2) { p1.B.a(p1.startDestinationId) } else null }
            9 -> { p1 as o0_2; Unit }
            10 -> { p1 as View; p1.parent as? View }
            11 -> {
                p1 as View
                val tag = p1.getTag(2131362905)
                // The tag may hold the value directly or through a WeakReference. A cleared
                // reference or any other tag gives null.
                if (tag is WeakReference<*>) { tag.get() as E_2? } else if (tag is E_2 ) tag else null
            }
            12 -> { p1 as a0_2; p1.launchSingleTop = true; Unit }
            13 -> { p1 as c_2; h_2.a_2() }
            14 -> { p1 as c_2; b_2(f0_2.b(p1)) }
            15 -> { p1 as a0_2; p1.restoreState = true; Unit }
            // Gives the parent only when this node is that parent's start destination, otherwise
            // null.
            16 -> { p1 as Q_2; p1.parent?.takeIf { it.startDestinationId == p1.id } }
            17 -> { p1 as Q_2; p1.parent?.takeIf { it.startDestinationId == p1.id } }
            18 -> { p1 as Q_2; p1.id }
            // Throws NullPointerException when the node has no route.
            19 -> { p1 as Q_2; p1.route!! }
            // True only for a null argument.
            20 -> { p1 == null }
            21 -> { p1 as AddNewGoodBodyData; Unit }
            22 -> { p1 as AddNewGoodBodyData; Unit }
            23 -> { p1 as FeedbackBodyData; Unit }
            24 -> { p1 as FeedbackBodyData; Unit }
            25 -> {
                p1 as a_2
                // Each name is registered with its own ProviderSwitch kind, 12 through 16, so the
                // name and kind pairs must stay aligned.
                a_2.a(p1, "JsonPrimitive", p_2(ProviderSwitch(12)))
                a_2.a(p1, "JsonNull", p_2(ProviderSwitch(13)))
                a_2.a(p1, "JsonLiteral", p_2(ProviderSwitch(14)))
                a_2.a(p1, "JsonObject", p_2(ProviderSwitch(15)))
                a_2.a(p1, "JsonArray", p_2(ProviderSwitch(16)))
                Unit
            }
            26 -> {
                p1 as Map.Entry<*, *>
                val key = p1.key as String
                val value = p1.value as m_2
                val builder = StringBuilder()
                z_2.a(builder, key)
                // The result is the key as z_2.a writes it, then ':', then the value's string
                // form.
                builder.append(':').append(value).toString()
            }
            27 -> { p1 as Drawable; WallpaperLoader.a(p1) }
            28 -> { p1 as Drawable; WallpaperLoader.c(p1) }
            else -> { p1 as Throwable; Unit }
        }
    }
}
