/*
 * Holds untyped fields that serve two roles. Built with an abandoned set, it records composition
 * changes: recordForgotten queues forgotten items and defers those moving to an earlier index
 * until sortPendingMoves flushes them in order. dispatchRememberObservers then notifies forgotten
 * items in reverse order and remembered listeners in order, removing each from the abandoned set,
 * and dispatchAbandons notifies whatever listeners remain there. Built empty and filled by the
 * caller, the same fields become property slots for buildReportInfo and buildProcessExitInfo,
 * which cast them to String, Int or Long, list every missing required property in one exception
 * and construct the result.
 */
package app.report

import android.os.Trace
import collection.IntArrayList
import collection.MutableObjectSet
import lifecycle.ListUtils
import runtime.NodeLifecycleCallback
import runtime.RememberListener
import text.StringHelpers
import java.io.Serializable
import java.util.Collections

class ChangeTracker {
    /**
     * Optional set of items that get onRelease instead of onDeactivate during dispatch; as a
     * builder slot it holds displayVersion or pss.
     */
    @JvmField
    var retainPolicy: Any? = null

    /**
     * The listener set passed in. Dispatch removes every listener that gets remembered or
     * forgotten, so what stays is left for dispatchAbandons. As a slot it holds sdkVersion or
     * processName.
     */
    @JvmField
    var abandoned: Any? = null

    /**
     * Listeners to be remembered, in recording order; slot for gmpAppId, or for the optional last
     * ProcessExitInfo value.
     */
    @JvmField
    var remembered: Serializable? = null

    /**
     * Items to be forgotten, dispatched from last to first; slot for installationUuid or
     * reasonCode.
     */
    @JvmField
    var forgotten: Serializable? = null

    /**
     * Slot for buildVersion or importance in the builders.
     */
    @JvmField
    var insertions: Serializable? = null

    /**
     * Deferred forgotten items. Entry k pairs with entry k of fromIndices and toIndices, and
     * sortPendingMoves and recordForgotten keep the three lists the same length. Slot for platform
     * or pid.
     */
    @JvmField
    var movedNodes: Serializable? = null

    /**
     * Source index of each deferred item; slot for the optional ReportSection or for rss.
     */
    @JvmField
    var fromIndices: Any? = null

    /**
     * Target index of each deferred item, compared with the threshold in sortPendingMoves; slot
     * for the optional ReportAttachment or for timestamp.
     */
    @JvmField
    var toIndices: Any? = null

    /**
     * Sets up the recording role with every list empty; the dispatch methods cast abandoned to a
     * non-null MutableSet, so they need a non-null set here.
     */
    constructor(abandoned: Set<*>?) {
        this.abandoned = abandoned
        remembered = ArrayList<Any?>()
        forgotten = ArrayList<Any?>()
        insertions = ArrayList<Any?>()
        movedNodes = ArrayList<Any?>()
        fromIndices = IntArrayList()
        toIndices = IntArrayList()
    }

    /**
     * Leaves every field null for the builder role, where the caller fills the slots.
     */
    constructor()

    /**
     * Checks the six required slots in a fixed order and appends the name of each missing one, so
     * a single exception lists them all; fromIndices and toIndices may stay null. Example: with
     * only abandoned and remembered null, s becomes " sdkVersion gmpAppId" and the message reads
     * Missing required properties: sdkVersion gmpAppId.
     */
    fun buildReportInfo(): ReportInfo {
        var s: String
        if ((abandoned as String?) == null) {
            s = " sdkVersion"
        } else {
            s = ""
        }
        if ((remembered as String?) == null) {
            s = s + " gmpAppId"
        }
        if ((movedNodes as Int?) == null) {
            s = StringHelpers.append(s, " platform")
        }
        if ((forgotten as String?) == null) {
            s = StringHelpers.append(s, " installationUuid")
        }
        if ((insertions as String?) == null) {
            s = StringHelpers.append(s, " buildVersion")
        }
        if ((retainPolicy as String?) == null) {
            s = StringHelpers.append(s, " displayVersion")
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return ReportInfo(
            abandoned as String?,
            remembered as String?,
            movedNodes as Int?,
            forgotten as String?,
            insertions as String?,
            retainPolicy as String?,
            fromIndices as ReportSection?,
            toIndices as ReportAttachment?
        )
    }

    /**
     * Same pattern with seven required slots (pid, processName, reasonCode, importance, pss, rss,
     * timestamp), with remembered as the optional final value. Example: with only movedNodes null,
     * s stays " pid" and the message is Missing required properties: pid.
     */
    fun buildProcessExitInfo(): ProcessExitInfo {
        var s: String
        if ((movedNodes as Int?) == null) {
            s = " pid"
        } else {
            s = ""
        }
        if ((abandoned as String?) == null) {
            s = s + " processName"
        }
        if ((forgotten as Int?) == null) {
            s = StringHelpers.append(s, " reasonCode")
        }
        if ((insertions as Int?) == null) {
            s = StringHelpers.append(s, " importance")
        }
        if ((retainPolicy as Long?) == null) {
            s = StringHelpers.append(s, " pss")
        }
        if ((fromIndices as Long?) == null) {
            s = StringHelpers.append(s, " rss")
        }
        if ((toIndices as Long?) == null) {
            s = StringHelpers.append(s, " timestamp")
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return ProcessExitInfo(
            movedNodes as Int?,
            abandoned as String?,
            forgotten as Int?,
            insertions as Int?,
            retainPolicy as Long?,
            fromIndices as Long?,
            toIndices as Long?,
            remembered as String?
        )
    }

    /**
     * Each listener is removed from the set before onAbandoned runs, so a repeated call never
     * notifies it twice. Every element must be a RememberListener or the cast throws, and the
     * trace section opens only when the set is not empty.
     */
    fun dispatchAbandons() {
        val abandoned = this.abandoned as MutableSet<Any?>
        if (!abandoned.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandoned.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as RememberListener
                    iterator.remove()
                    listener.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    fun dispatchRememberObservers() {
        val remembered = this.remembered as ArrayList<Any?>
        val abandoned = this.abandoned as MutableSet<Any?>
        // Int.MIN_VALUE is at or below every target index, so this flushes all deferred moves into
        // forgotten before forgotten is read.
        sortPendingMoves(Int.MIN_VALUE)
        val forgotten = this.forgotten as ArrayList<Any?>
        if (!forgotten.isEmpty()) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = retainPolicy as MutableObjectSet<Any?>?
                for (i in forgotten.size - 1 downTo 0) {
                    val item = forgotten[i]
                    if (item is RememberListener) {
                        abandoned.remove(item)
                        item.onForgotten()
                    }
                    if (item is NodeLifecycleCallback) {
                        // With no release set, every NodeLifecycleCallback is deactivated rather
                        // than released.
                        if (releasing != null && releasing.contains(item)) {
                            item.onRelease()
                        } else {
                            item.onDeactivate()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        if (!remembered.isEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembered.size
                // Remembered listeners are notified in recording order, after all forgotten items,
                // and each is taken out of abandoned before its callback.
                for (i in 0 until size) {
                    val listener = remembered[i] as RememberListener
                    abandoned.remove(listener)
                    listener.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Moves every deferred entry whose target index is at least i out of the three parallel lists,
     * keeping them aligned, then sorts that batch and appends it to forgotten; entries below i
     * stay deferred. Example: with target indices [2, 7, 4] and i = 4, the entries for 7 and 4
     * leave and the one for 2 stays.
     */
    fun sortPendingMoves(i: Int) {
        val toIndices = this.toIndices as IntArrayList
        val movedNodes = this.movedNodes as ArrayList<Any?>
        if (!movedNodes.isEmpty()) {
            var pending: MutableList<Any?>? = null
            var i2 = 0
            var pendingFrom: IntArrayList? = null
            var pendingTo: IntArrayList? = null
            // Entries at or past the threshold are moved out; the index stays put after a removal
            while (i2 < toIndices.size) {
                if (i <= toIndices.get(i2)) {
                    val removed = movedNodes.removeAt(i2)
                    val to = toIndices.removeAt(i2)
                    val from = (fromIndices as IntArrayList).removeAt(i2)
                    if (pending == null) {
                        pending = ListUtils.mutableListOf(removed)
                        val newTo = IntArrayList()
                        newTo.add(to)
                        pendingTo = newTo
                        val newFrom = IntArrayList()
                        newFrom.add(from)
                        pendingFrom = newFrom
                    } else {
                        pending.add(removed)
                        pendingTo!!.add(to)
                        pendingFrom!!.add(from)
                    }
                } else {
                    i2++
                }
            }
            if (pending != null) {
                val fromList = pendingFrom!!
                val toList = pendingTo!!
                val size = pending.size - 1
                // Pairwise swap sort that orders the batch by target index descending, then by
                // source index descending. Example: targets [2, 5, 5] with sources [1, 3, 7]
                // become targets [5, 5, 2] with sources [7, 3, 1], and the items move along with
                // their indices.
                for (i3 in 0 until size) {
                    val i4 = i3 + 1
                    val size2 = pending.size
                    for (i5 in i4 until size2) {
                        val a = toList.get(i3)
                        val a2 = toList.get(i5)
                        if (a < a2 || (a2 == a && fromList.get(i3) < fromList.get(i5))) {
                            Collections.swap(pending, i3, i5)
                            val a3 = fromList.get(i3)
                            fromList.set(i3, fromList.get(i5))
                            fromList.set(i5, a3)
                            val a4 = toList.get(i3)
                            toList.set(i3, toList.get(i5))
                            toList.set(i5, a4)
                        }
                    }
                }
                (this.forgotten as ArrayList<Any?>).addAll(pending)
            }
        }
    }

    /**
     * Flushes deferred moves that target currentIndex or later, then defers the item only when
     * toIndex lies in [0, currentIndex); otherwise it is forgotten at once. Example: currentIndex
     * 10 with toIndex 4 defers the item, and a later call with currentIndex 3 flushes it because 4
     * >= 3; toIndex -1 or 12 sends it straight to forgotten.
     */
    fun recordForgotten(item: Any?, currentIndex: Int, fromIndex: Int, toIndex: Int) {
        sortPendingMoves(currentIndex)
        if (toIndex >= 0 && toIndex < currentIndex) {
            (movedNodes as ArrayList<Any?>).add(item)
            (fromIndices as IntArrayList).add(fromIndex)
            (toIndices as IntArrayList).add(toIndex)
            return
        }
        (forgotten as ArrayList<Any?>).add(item)
    }
}
