package app.customs

import app.customs.ElectronQueueViewModel.Companion.encrypt
import app.network.ApiResult
import com.zensazo.smartcustoms.data.e_queue.TimeIntervalsBodyData

internal suspend fun addEQueueItemValue(vm: ElectronQueueViewModel, text: String): ApiResult<*> {
    return vm.eQueueRepository.completePayment(
        text,
        vm.preferences.language
    )
}

/**
 * Unlike addEQueueItemValue, the text is encrypted before sending.
 */
internal suspend fun updateEQueueValue(vm: ElectronQueueViewModel, text: String): ApiResult<*> {
    return vm.eQueueRepository.getAutoDetailsByPlate(
        encrypt(text),
        vm.preferences.language
    )
}

internal suspend fun fetchTimeIntervals(vm: ElectronQueueViewModel, text: String): ApiResult<*> {
    return vm.eQueueRepository.getTimeIntervals(
        TimeIntervalsBodyData(
            code = vm.addEQueueData?.queueDetails?.code ?: "0",
            direction = text,
            customsCode = vm.addEQueueData?.queueDetails?.customsCode.toString(),
            orderDay = vm.addEQueueData?.queueDetails?.orderDay.toString(),
            lang = vm.preferences.language,
        )
    )
}

/**
 * One e-queue request with its text, as the callbacks start it: kind 1 asks for a booking's bank page
 * (the text is the booking's code), kind 2 saves the encrypted booking, any other kind loads the time
 * intervals for a direction.
 */
class TimeIntervalsCoroutine(
    private val vm: ElectronQueueViewModel,
    private val text: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = when (kind) {
        1 -> addEQueueItemValue(vm, text)
        2 -> updateEQueueValue(vm, text)
        else -> fetchTimeIntervals(vm, text)
    }
}
