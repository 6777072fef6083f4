package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;

import proto.MessageBuilder;

public final class EmptyMessage
            extends J_2
            implements b0_2 {
        private final static EmptyMessage DEFAULT_INSTANCE;

        static {
            EmptyMessage msg =new EmptyMessage();
            DEFAULT_INSTANCE=msg;
            J_2.h(EmptyMessage.class, msg);


        }

        // Generated-message operations, selected by index.
        @Override
        public Object m(int op, J_2 obj) {
            switch (op-1) {
                case 0: return (byte) 1;
                case 3: return new EmptyMessage();
                case 4: return new MessageBuilder((DEFAULT_INSTANCE));
                case 5: return DEFAULT_INSTANCE;
                case 2: return new i0_2(DEFAULT_INSTANCE,"", null);
                default:
                    return null;
            }
        }

}
