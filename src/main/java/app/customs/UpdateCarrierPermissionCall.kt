/*
 * Sends a carrier permission change: a numeric carrierId becomes declarationNo (0 if it isn't
 * numeric), and operationCode becomes the note.
 */
package app.customs

import com.zensazo.smartcustoms.data.declaration.UpdateCarrierOperationPermissionBodyData

suspend fun DeclarationViewModel.updateCarrierPermissionCall(carrierId: String, operationCode: String, enabled: Boolean) =
    declarationRepository.updateCarrierPermission(
            UpdateCarrierOperationPermissionBodyData(
                    declarationNo = carrierId.toLongOrNull() ?: 0L,
                    note = operationCode,
                    permission = enabled
            )
    )
