/*
 * Three suspend lookups on the repository, each taking its argument from the view model's current
 * state.
 */
package app.customs

import app.customs.ElectronQueueViewModel.Companion.encrypt
import app.network.ApiResult

internal suspend fun updateQueueStatus(vm: ElectronQueueViewModel): ApiResult<*> {
    return vm.eQueueRepository.getAutoDetailsByPlate(
        vm.addEQueueData?.queueDetails?.autoPlateNo.toString(),
        vm.preferences.language
    )
}

internal suspend fun fetchGooenStep(vm: ElectronQueueViewModel): ApiResult<*> {
    return vm.eQueueRepository.getPersonInfoByPassport(
        vm.addEQueueData?.queueDetails?.documentNumber.toString(),
        vm.preferences.language
    )
}

internal suspend fun fetchEQueueStatus(vm: ElectronQueueViewModel): ApiResult<*> {
    return vm.eQueueRepository.getQueueList(
        encrypt(vm.preferences.profileData?.userId.toString())
    )
}
