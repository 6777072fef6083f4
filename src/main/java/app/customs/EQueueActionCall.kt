package app.customs

import com.zensazo.smartcustoms.data.e_queue.AddEQueueData

// type 0 adds the queue entry, any other value submits it
suspend fun ElectronQueueViewModel.eQueueActionCall(addEQueueData: AddEQueueData, type: Int) =
    when (type) {
        // Negative or any other non-zero type also submits.
        0 -> eQueueRepository.addEQueue(addEQueueData)
        else -> eQueueRepository.submitEQueue(addEQueueData)
    }
