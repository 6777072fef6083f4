/*
 * Serves two roles, chosen by kind. Built with no arguments, it acts as a name/version pair that
 * compares equal to an androidx Pair holding the same values. Built with a Context, it detects the
 * app's development platform: it first checks for a Crashlytics Unity version string resource,
 * then for a non-empty flutter_assets asset folder, and otherwise leaves name and version null.
 * Outside pair mode, equals, hashCode and toString fall back to Object's versions.
 */
package app.model;

import android.content.Context;

import androidx.core.util.Pair;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.IOException;
import java.util.Objects;

public final class PlatformInfo {
    /**
     * Public and mutable; the no-arg constructor leaves both null, and the Context constructor
     * fills them.
     */
    public String name;
    public String version;

    public PlatformInfo() {
        this.kind = 0;
    }

    // Crashlytics' DevelopmentPlatformProvider keeps its context private, so the context comes in itself.
    public PlatformInfo(Context context) {
        this.kind = 1;
        // getResourcesIdentifier returns 0 when no such string resource exists, and the code then
        // moves on to the Flutter check.
        int d = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (d != 0) {
            this.name = "Unity";
            this.version = context.getResources().getString(d);
            Logger.getLogger().d("Unity Editor version is: " + this.version);
            return;
        }
        try {
            if (context.getAssets() == null) {
                this.name = null;
                this.version = null;
                return;
            }
            // An empty folder counts the same as an absent one, so name stays null.
            String[] list = context.getAssets().list("flutter_assets");
            if (list == null || list.length <= 0) {
                this.name = null;
                this.version = null;
            } else {
                this.name = "Flutter";
                this.version = null;
                Logger.getLogger().d("Development platform is: Flutter");
            }
        } catch (IOException unused) {
            this.name = null;
            this.version = null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                // In pair mode, equality holds only against a Pair with the same first and
                // second values, compared null-safely.
                if (obj instanceof Pair) {
                    Pair editingPair = (Pair) obj;
                    if (Objects.equals(editingPair.first, this.name) && Objects.equals(editingPair.second, this.version)) {
                        z = true;
                    }
                }
                return z;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                int i = 0;
                int hashCode = this.name == null ? 0 : this.name.hashCode();
                if (this.version != null) {
                    i = this.version.hashCode();
                }
                // XOR of the two null-safe hashes; with both fields null the result is 0.
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Nulls print as text, so name "a" with a null version gives Pair{a null}.
                return "Pair{" + this.name + " " + this.version + "}";
            default:
                return super.toString();
        }
    }

    // 0: behaves as a plain value pair; 1: describes the detected development platform
    public final int kind;
}
