package app.api;

import com.zensazo.smartcustoms.data.BaseResponseData;
import com.zensazo.smartcustoms.data.ExceptionData;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the {@link BaseResponseData} parameterization with {@link ExceptionData} errors
 * for Gson deserialization.
 */
public final class BaseResponseTypeToken extends TypeToken<BaseResponseData<Object, ExceptionData>> {
}
