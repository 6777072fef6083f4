package app.model;

import android.content.Context;

import callbacks.ContextHolder;
import callbacks.Log2;

import pairs.EditingPair;

import resources.ResourceLookup;

import java.io.IOException;
import java.util.Objects;

public final class PlatformInfo {
    public String name;
    public String version;

    /**
     * Plain pair use: name and version stay null until assigned.
     */
    public PlatformInfo() {
        this.kind = 0;
    }

    public PlatformInfo(ContextHolder contextHolder) {
        this.kind = 1;
        Context context = contextHolder.context;
        // A non-zero id means the unity_version string resource exists. That check takes priority
        // over the flutter_assets check below.
        int d = ResourceLookup.getIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (d != 0) {
            this.name = "Unity";
            this.version = context.getResources().getString(d);
            Log2.getLogger().d("Unity Editor version is: " + this.version);
            return;
        }
        try {
            // Without assets, or when flutter_assets is empty, missing or unreadable, both fields
            // end up null.
            if (context.getAssets() == null) {
                this.name = null;
                this.version = null;
                return;
            }
            String[] list = context.getAssets().list("flutter_assets");
            if (list == null || list.length <= 0) {
                this.name = null;
                this.version = null;
            } else {
                this.name = "Flutter";
                // Only the presence of flutter_assets is detected, so no version is known here.
                this.version = null;
                Log2.getLogger().d("Development platform is: Flutter");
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
                // In pair mode, equality holds only against an EditingPair with the same first and
                // second values, compared null-safely.
                if (obj instanceof EditingPair) {
                    EditingPair editingPair = (EditingPair) obj;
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
                // Null fields hash as 0, so a pair of two nulls hashes to 0.
                int hashCode = this.name == null ? 0 : this.name.hashCode();
                if (this.version != null) {
                    i = this.version.hashCode();
                }
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Pair{" + this.name + " " + this.version + "}";
            default:
                return super.toString();
        }
    }

    // 0: behaves as a plain value pair; 1: describes the detected development platform
    public final int kind;
}
