package app.customs

import com.zensazo.smartcustoms.data.e_queue.TimeIntervalsBodyData

internal suspend fun addEQueueItemValue(vm: ElectronQueueViewModel, text: String): Result<Any?> {
    return vm.requestCache2.addEQueueItem(
        text,
        vm.preferences.language
    )
}

/**
 * Unlike addEQueueItemValue, the text is encrypted before sending.
 */
internal suspend fun updateEQueueValue(vm: ElectronQueueViewModel, text: String): Result<Any?> {
    return vm.requestCache2.updateEQueue(
        encrypt(text),
        vm.preferences.language
    )
}

internal suspend fun fetchTimeIntervals(vm: ElectronQueueViewModel, text: String): Result<Any?> {
    return vm.requestCache2.getTimeIntervals(
        TimeIntervalsBodyData(
            typeCode = vm.addEQueueData?.queueDetails?.code ?: "0",
            localDate = text,
            customsCode = vm.addEQueueData?.queueDetails?.customsCode.toString(),
            orderDay = vm.addEQueueData?.queueDetails?.orderDay.toString(),
            language = vm.preferences.language,
        )
    )
}
