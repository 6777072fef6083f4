package app.report;

import java.util.Map;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** One diagnostics report: its name and its fields. */
public final class Report {
    public final String name;
    public final Map<String, Object> fields;

    public Report(String name, Map<String, Object> fields) {
        this.name = name;
        this.fields = fields;
    }
}
