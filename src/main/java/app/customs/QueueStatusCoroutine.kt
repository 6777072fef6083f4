package app.customs

internal suspend fun updateQueueStatus(vm: ElectronQueueViewModel): Result<Any?> {
    // A missing addEQueueData or queueDetails sends the literal text "null" as the plate.
    return vm.requestCache2.updateQueue(
        vm.addEQueueData?.queueDetails?.autoPlateNo.toString(),
        vm.preferences.language
    )
}

internal suspend fun fetchGooenStep(vm: ElectronQueueViewModel): Result<Any?> {
    return vm.requestCache2.getGooenStep(
        vm.addEQueueData?.queueDetails?.documentNumber.toString(),
        vm.preferences.language
    )
}

internal suspend fun fetchEQueueStatus(vm: ElectronQueueViewModel): Result<Any?> {
    return vm.requestCache2.getEQueueStatus(
        encrypt(vm.preferences.profileData?.userId.toString())
    )
}
