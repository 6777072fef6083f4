package serialization;

import app.report.Report;
import java.util.Map;
import org.json.JSONObject;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Writes a Report as JSON: {"name": ..., "fields": {...}}. */
public final class ReportJson {
    public static final ReportJson ENCODER = new ReportJson();

    public String encode(Report report) {
        try {
            return new JSONObject().put("name", report.name).put("fields", new JSONObject((Map<?, ?>) report.fields)).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
