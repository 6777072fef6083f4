package app.customs

import com.zensazo.smartcustoms.data.declaration.DeclarationFileData

/** Suspend lambda that requests a declaration by the id of [file]; [kind] selects the request. */
internal class DeclarationFetchLambda(private val kind: Int, private val owner: DeclarationViewModel, private val file: DeclarationFileData) {
    suspend operator fun invoke(): Any {
        val id = file.id.toString()
        // Kind 0 requests the record and any other kind the declaration, both by the id as text.
        return if (kind == 0) owner.declarationRepository.deleteFile(id) else owner.declarationRepository.getDeclarationFile(id)
    }
}
