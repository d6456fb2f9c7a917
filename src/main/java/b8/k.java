/*
 * Firebase ObjectEncoder that writes a NetworkConnectionInfo as two named fields. It uses
 * descriptors created once as static constants and is shared through the stateless INSTANCE
 * singleton.
 */
package b8;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class k implements ObjectEncoder {
    public static final k INSTANCE = new k();
    /**
     * The descriptor name is the key that each add call writes under, so changing this string
     * changes the encoded field name.
     */
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    /**
     * Writes the network type as networkType, then the mobile subtype as mobileSubtype. This assumes
     * the value is a NetworkConnectionInfo.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A context of any other type fails here with ClassCastException, before any field is
        // written.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(networkTypeKey, ((NetworkConnectionInfo) value).getNetworkType());
        encoderContext.add(mobileSubtypeKey, ((NetworkConnectionInfo) value).getMobileSubtype());
    }
}
