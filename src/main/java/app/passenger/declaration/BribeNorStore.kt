package app.passenger.declaration

import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_parent.BribeNorParentFragment

// Reads and writes the declaration values shared through BribeNorParentFragment
 class BribeNorStore {
        /**
         * Holds no state of its own. Every property reads and writes the fields on
         * BribeNorParentFragment, so all instances share the same values.
         */
        var declarationId
                : String
            get() = BribeNorParentFragment.argId
            set(value) {
                BribeNorParentFragment.argId = value
            }
        var operationsStatusId
                : String
            get() =  BribeNorParentFragment.argOperationsStatusId
            set(value) {
                BribeNorParentFragment.argOperationsStatusId = value
            }
        var registerNo
                : String
            get() = BribeNorParentFragment.argRegisterNo
            set(value) {
                BribeNorParentFragment.argRegisterNo = value
            }
        var uuid
                : String
            get() = BribeNorParentFragment.argUuid
            set(value) {
                BribeNorParentFragment.argUuid = value
            }
    }
