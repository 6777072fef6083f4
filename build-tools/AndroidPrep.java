/*
 * Prepares Android inputs for a plain Maven build, choosing a mode from --key=value arguments:
 * copying listed sources, unpacking AAR class jars, or building resources. The resources path
 * depends on a fixed order of steps. Framework symbols are read first so the Filter knows what
 * aapt2 accepts, and macros are collected from every AAR before any XML is filtered. AARs are then
 * unpacked into per-library res dirs while their R.txt symbols are gathered by package, aapt2
 * compiles and links, and the linked R.txt feeds writeR. The shared Filter fills renamedAttrs
 * while it filters, and that set becomes the compat attrs file written only after all XML has
 * passed through it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, java single-file source launch) before compilation.
 *
 * --mode=classes (android-libs module): unpacks classes.jar (+ libs/*.jar) of every AAR into one class directory.
 * --mode=resources (app module):
 * 1. Unpacks the classes of test-only AARs (e.g. androidx.test:monitor from Robolectric) into target/test-classes.
 * 2. Copies each AAR's res/ (and the app's res/) into a work dir, rewriting what aapt2 (Android 10 build) and the
 *    API 29 framework-res.apk it links against do not know: <macro> (expanded), android:attrs newer than API 29
 *    (declare-styleable entries renamed to an app attr "android_X" so the R field Foo_android_X still exists;
 *    uses in XML attributes / style items dropped), @android:color/system_* (API 31+) -> grey literal.
 * 3. aapt2 compile for each res dir, then one aapt2 link (libraries as overlays, the app last), producing
 *    resources.ap_ (for Robolectric), the app's R.java and the full symbol table (R.txt).
 * 4. Writes one R.java per library package with exactly the symbols the AAR's own R.txt lists,
 *    using the IDs of the final linked table.
 */
public class AndroidPrep {
    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String s : a) {
            int i = s.indexOf('=');
            // Each argument must look like --key=value: the first two characters are dropped as
            // the dash prefix, and the value starts after the first '='. Without an '=', indexOf
            // returns -1 and substring throws. A repeated key keeps its last value.
            o.put(s.substring(2, i), s.substring(i + 1));
        }
        // Start time for the elapsed seconds printed in each summary line.
        long t0 = System.currentTimeMillis();
        if ("sources".equals(o.get("mode"))) {
            // --mode=sources: the folders/files named in --list (relative to --src; "!path" leaves one out) -> --out
            Path src = Paths.get(o.get("src")), out = Paths.get(o.get("out"));
            // The output tree is wiped first, so files dropped from the lists do not remain from
            // an earlier run.
            deleteTree(out);
            List<String> in = new ArrayList<>(), ex = new ArrayList<>();
            List<String> lines = new ArrayList<>();
            Path listFile = Paths.get(o.get("list"));
            // app/sources.txt and every app/sources-*.txt beside it
            try (Stream<Path> s = Files.list(listFile.getParent())) {
                // Every exclusion is gathered before any file is copied, so the order in which
                // list files are read does not change which files are copied.
                for (Path f : s.filter(f -> f.getFileName().toString().matches("sources(-.*)?\\.txt")).sorted().collect(Collectors.toList()))
                    lines.addAll(Files.readAllLines(f));
            }
            for (String l : lines) {
                l = l.strip();
                if (l.isEmpty() || l.startsWith("#")) continue;
                // A leading '!' marks an exclusion, matched later against paths relative to --src;
                // every other line is an include.
                if (l.startsWith("!")) ex.add(l.substring(1)); else in.add(l);
            }
            int n = 0;
            for (String i : in) {
                // An include that does not exist stops the build instead of quietly copying less.
                if (!Files.exists(src.resolve(i))) throw new IllegalStateException("source list: no " + i);
                try (Stream<Path> s = Files.walk(src.resolve(i))) {
                    for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                        String rel = src.relativize(p).toString();
                        // An exclusion drops the exact file or anything below that folder: because
                        // "/" is appended, "a/b" excludes "a/b/c.kt" but not "a/bc.kt".
                        if (ex.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e + "/"))) continue;
                        // kotlinc finds Java classes by package folders: each file goes below its source root
                        String below = rel;
                        // Example: src/main/java/app/Foo.kt lands at out/app/Foo.kt, while a path
                        // under neither root keeps its full relative path.
                        for (String root : List.of("src/main/java/", "stubs/java/"))
                            if (below.startsWith(root)) below = below.substring(root.length());
                        Path t = out.resolve(below);
                        Files.createDirectories(t.getParent());
                        // REPLACE_EXISTING lets a later file with the same target overwrite an
                        // earlier one, for example the same class under both roots; n counts both
                        // copies.
                        Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                        n++;
                    }
                }
            }
            System.out.printf("[android-prep] %d source files -> %s%n", n, out);
            return;
        }
        Path aars = Paths.get(o.get("aars"));
        if ("classes".equals(o.get("mode"))) {
            // --mode=classes: classes.jar (+ libs/*.jar) of every AAR -> one class directory
            Path classes = Paths.get(o.get("classes"));
            deleteTree(classes);
            Files.createDirectories(classes);
            // With only classesOut set, unpackAar copies just the class jars, because libRes,
            // assets and libSymbols are null and every other branch is off.
            for (Path aar : list(aars)) unpackAar(aar, classes, null, null, null, null, null);
            // list(aars) is walked again here only to count the AARs.
            System.out.printf("[android-prep] classes of %d AARs -> %s, %.1fs%n", list(aars).size(), classes,
                    (System.currentTimeMillis() - t0) / 1000.0);
            return;
        }
        // --mode=resources
        Path testAars = Paths.get(o.get("test-aars"));
        Path testClasses = Paths.get(o.get("test-classes"));
        Path manifest = Paths.get(o.get("manifest"));
        Path appRes = Paths.get(o.get("res"));
        Path appAssets = Paths.get(o.get("assets"));
        Path framework = Paths.get(o.get("framework"));
        String aapt = o.getOrDefault("aapt2", "aapt2");
        Path work = Paths.get(o.get("work"));
        Path gen = Paths.get(o.get("gen"));

        // work and gen are rebuilt from empty, so stale flat archives, R.java files or compat
        // attrs from an earlier run cannot reach this link.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(work);
        Files.createDirectories(gen);
        Path libRes = work.resolve("libres");
        Path assets = work.resolve("assets");
        Files.createDirectories(assets);

        // Must run before any XML is filtered, because Filter keeps or rewrites each android: name
        // according to whether it appears in this set.
        Set<String> known = frameworkSymbols(aapt, framework);
        Filter filter = new Filter(known);
        // Macros from all AARs are collected before any AAR is unpacked, so a reference in one AAR
        // to a macro defined in another still expands.
        for (Path aar : list(aars)) filter.collectMacros(aar);

        // package name -> symbols ("type name") listed in the AARs' R.txt
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : list(aars)) {
            // Fills libRes/<aar name>, the shared assets dir, libSymbols and resDirs; an AAR
            // without res/ files adds no compile unit.
            unpackAar(aar, null, libRes, assets, filter, libSymbols, resDirs);
        }
        // Test AARs are matched against the main AARs by file name only, and only those not in the
        // main list are unpacked into test classes.
        Set<String> mainNames = list(aars).stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        for (Path aar : list(testAars)) {
            // test-only AARs (e.g. androidx.test:monitor): classes only
            if (mainNames.contains(aar.getFileName().toString())) continue;
            // filter goes unused here, because libRes is null and no res/ entry is written.
            unpackAar(aar, testClasses, null, null, filter, null, null);
        }

        // app resources go through the same filter; the generated compat attrs file is added to them
        Path appResOut = work.resolve("appres");
        // values/ is created even when the app has no res dir, because the compat attrs file is
        // always written into it.
        Files.createDirectories(appResOut.resolve("values"));
        if (Files.isDirectory(appRes)) {
            copyResTree(appRes, appResOut, filter);
        }
        // Must come after every filter.xml call for both libraries and the app, since those calls
        // fill renamedAttrs.
        StringBuilder compat = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each renamed attr becomes an app attr with a broad format, so the styleable entry that
        // now points to it still links. For example, android:lStar gives <attr
        // name="android_lStar" .../>.
        for (String attr : filter.renamedAttrs) {
            compat.append("    <attr name=\"android_").append(attr)
                  .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        }
        compat.append("</resources>\n");
        Files.writeString(appResOut.resolve("values/zz_android_compat_attrs.xml"), compat);

        if (Files.isDirectory(appAssets)) {
            // App assets are copied after the AARs' assets into the same dir, so an app file
            // replaces a library file with the same path.
            copyTree(appAssets, assets);
        }

        // the manifest Robolectric reads (android_merged_manifest)
        Files.copy(manifest, work.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);

        // aapt2: compile every res dir (in parallel), then one link; libraries first, the app last (overlay: last wins)
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        // The app dir goes last, so its archive is the last -R argument and its values win over
        // the library overlays.
        List<Path> compileUnits = new ArrayList<>(resDirs);
        compileUnits.add(appResOut);
        List<Path> flatFiles = new ArrayList<>();
        // Uses at least two threads even on a single core; each job runs one aapt2 compile
        // process.
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(
                Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<java.util.concurrent.Future<?>> jobs = new ArrayList<>();
        for (Path dir : compileUnits) {
            // The app unit is recognised by reference, since it is the same Path object added
            // above. flatFiles keeps submission order, which becomes the link order whatever order
            // the jobs finish in.
            Path out = flat.resolve((dir == appResOut ? "zz-app" : dir.getFileName().toString()) + ".flata");
            flatFiles.add(out);
            jobs.add(pool.submit(() -> { run(List.of(aapt, "compile", "--dir", dir.toString(), "-o", out.toString())); return null; }));
        }
        try {
            // get() waits for each job in turn and rethrows a failed compile wrapped in
            // ExecutionException. The finally block stops the remaining jobs so the pool's threads
            // do not keep the JVM running.
            for (java.util.concurrent.Future<?> f : jobs) f.get();
        } finally {
            pool.shutdownNow();
        }

        Path apk = work.resolve("resources.ap_");
        Path symbols = work.resolve("R.txt");
        // --auto-add-overlay lets overlays add resources that no earlier input defines. --java
        // writes the app package's R.java into gen, and --output-text-symbols writes the R.txt
        // that later supplies the library IDs.
        List<String> cmd = new ArrayList<>(List.of(aapt, "link", "--auto-add-overlay", "--no-version-vectors",
                "--manifest", manifest.toString(), "-I", framework.toString(),
                "--java", gen.toString(), "-o", apk.toString(), "-A", assets.toString(),
                "--output-text-symbols", symbols.toString()));
        // Stable IDs are optional. When they are given, the matching files are joined in name
        // order with a newline after each, so the last line of one file never runs into the first
        // line of the next.
        if (o.containsKey("stable-ids")) {
            // src/main/stable-ids.txt and every stable-ids-*.txt beside it, joined into one file for aapt2
            Path ids = Paths.get(o.get("stable-ids"));
            StringBuilder all = new StringBuilder();
            try (Stream<Path> s = Files.list(ids.getParent())) {
                for (Path f : s.filter(f -> f.getFileName().toString().matches("stable-ids(-.*)?\\.txt")).sorted().collect(Collectors.toList()))
                    all.append(Files.readString(f)).append('\n');
            }
            Path joined = work.resolve("stable-ids.txt");
            Files.writeString(joined, all);
            cmd.add("--stable-ids");
            cmd.add(joined.toString());
        }
        // Every compiled archive is passed in flatFiles order: the libraries first, the app last.
        for (Path f : flatFiles) {
            cmd.add("-R");
            cmd.add(f.toString());
        }
        run(cmd);

        // per-library R classes from the linked table
        Map<String, String> table = new HashMap<>(); // "type name" -> full R.txt line
        // R.txt lines read "int|int[] type name value", and the key keeps only type and name: "int
        // attr foo 0x7f040001" is stored under "attr foo". Lines with fewer than four fields are
        // ignored.
        for (String line : Files.readAllLines(symbols)) {
            String[] p = line.split(" ", 4);
            if (p.length >= 4) table.put(p[1] + " " + p[2], line);
        }
        // The app's own package is skipped below, because aapt2 has already written its R.java
        // into gen and a library R with the same package would overwrite it.
        String appPackage = manifestPackage(Files.readString(manifest));
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            if (e.getKey().equals(appPackage)) continue;
            // Library symbols absent from the linked table are left out of their R class and only
            // counted here.
            missing += writeR(gen, e.getKey(), e.getValue(), table);
        }
        System.out.printf("[android-prep] %d AARs, %d library res dirs, %d R packages, %d renamed android attrs %s,"
                        + " %d unknown symbols skipped, %.1fs%n",
                list(aars).size(), resDirs.size(), libSymbols.size(), filter.renamedAttrs.size(),
                filter.renamedAttrs, missing, (System.currentTimeMillis() - t0) / 1000.0);
    }

    // ---------------------------------------------------------------- AARs

    static void unpackAar(Path aar, Path classesOut, Path libRes, Path assets, Filter filter,
                          Map<String, Set<String>> libSymbols, List<Path> resDirs) throws IOException {
        // The AAR file name without ".aar" names this library's folder under libRes.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        String pkg = null;
        Set<String> symbols = new TreeSet<>();
        boolean hasRes = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Class jars are unpacked only when classesOut is set. Otherwise the entry falls
                // through to the later branches, and none of them match it.
                if (classesOut != null && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    try (InputStream in = z.getInputStream(e)) {
                        unzipClasses(in, classesOut);
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    // The manifest's package attribute names the R class that this AAR's symbols
                    // go into; it is null if no package attribute is found.
                    pkg = manifestPackage(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                } else if (n.equals("R.txt") && libSymbols != null) {
                    for (String line : new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                        // Only type and name are kept, so "int attr foo 0x7f040001" becomes "attr
                        // foo". The AAR's own IDs are discarded because writeR takes its values
                        // from the linked table.
                        String[] p = line.trim().split(" ", 4);
                        if (p.length >= 3) symbols.add(p[1] + " " + p[2]);
                    }
                } else if (n.startsWith("res/") && libRes != null) {
                    String rel = n.substring(4);
                    Path out = libRes.resolve(name).resolve(rel);
                    Files.createDirectories(out.getParent());
                    byte[] data = z.getInputStream(e).readAllBytes();
                    // Only .xml files are filtered, and binary resources are written byte for
                    // byte. filter must be non-null whenever libRes is set.
                    if (n.endsWith(".xml")) data = filter.xml(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                    hasRes = true;
                } else if (n.startsWith("assets/") && assets != null) {
                    Path out = assets.resolve(n.substring(7));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // A dir is added to resDirs only if at least one res/ file was written into it.
        if (hasRes) resDirs.add(libRes.resolve(name));
        // Symbols are recorded only when the manifest gave a package and R.txt listed something.
        // AARs that share a package merge into one set and one R class.
        if (libSymbols != null && pkg != null && !symbols.isEmpty()) {
            libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(symbols);
        }
    }

    /**
     * Copies each entry of a class jar into out under its own path, skipping the manifest,
     * signature files, module-info and multi-release META-INF/versions content; a later jar
     * overwrites files with the same path.
     */
    static void unzipClasses(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- resource filter

    static class Filter {
        final Set<String> known;               // "attr/name", "color/name", ... of the framework aapt links against
        /**
         * Framework attrs found in declare-styleable blocks but missing from the framework; main
         * reads this after all filtering to write the compat attrs file and the summary.
         */
        final Set<String> renamedAttrs = new TreeSet<>();
        /**
         * Matches only self-closing <attr name="android:X"/> entries, so an attr with a body or a
         * format is left as it is.
         */
        static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
        /**
         * DOTALL with the lazy .*? matches one style item across lines, up to its first </item>.
         */
        static final Pattern ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
        /**
         * The leading whitespace is part of the match, so removing an attribute leaves no extra
         * space behind.
         */
        static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
        static final Pattern REF = Pattern.compile("(?:\\?android:(?:attr/)?|@\\*?android:([a-z]+)/)([A-Za-z0-9_.]+)");
        /**
         * Matches an element that holds only text; \1 requires a closing tag with the same name,
         * and elements with children do not match.
         */
        static final Pattern ELEMENT_WITH_TEXT = Pattern.compile("<(\\w[\\w-]*)\\b[^>]*>[^<]*</\\1>");
        static final Pattern ATTR_VALUE = Pattern.compile("\\s+[\\w:]+\\s*=\\s*\"[^\"]*\"");

        /**
         * The lazy body stops at the first </macro>, and group 2 is the text that replaces each
         * reference.
         */
        static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([A-Za-z0-9_.]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        /**
         * Maps a macro name to its body for all AARs; a later definition of the same name replaces
         * an earlier one.
         */
        final Map<String, String> macros = new HashMap<>();

        Filter(Set<String> known) { this.known = known; }

        /** aapt2 before build-tools 31 has no <macro>: remember them here and expand @macro/x references. */
        void collectMacros(Path aar) throws IOException {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    // Only values files are read, and only those containing "<macro" are parsed.
                    if (!e.getName().matches("res/values[^/]*/.*\\.xml")) continue;
                    String text = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    if (!text.contains("<macro")) continue;
                    Matcher m = MACRO_DEF.matcher(text);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }

        String expandMacros(String s) {
            // Definitions are removed from the output, since their bodies are already held in
            // macros.
            if (s.contains("<macro")) s = MACRO_DEF.matcher(s).replaceAll("");
            // Repeats so that macros referring to other macros expand too, up to 10 rounds. For
            // example, a -> @macro/b and b -> @string/x gives @macro/b after round 1 and @string/x
            // after round 2. An unknown name stays as written.
            for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
                s = replace(s, MACRO_REF, m -> macros.getOrDefault(m.group(1), m.group()));
            }
            return s;
        }

        boolean unknownRef(String text) {
            Matcher m = REF.matcher(text);
            while (m.find()) {
                String type = m.group(1) == null ? "attr" : m.group(1);
                if (!known.contains(type + "/" + m.group(2))) return true;
            }
            return false;
        }

        String xml(String s) {
            // Macros are expanded first, so the rules below also see references that came from
            // macro bodies.
            s = expandMacros(s);
            // <declare-styleable><attr name="android:lStar"/>: keep the R field name (Foo_android_lStar) via an app attr
            s = replace(s, STYLEABLE_ATTR, m -> {
                if (known.contains("attr/" + m.group(1))) return m.group();
                renamedAttrs.add(m.group(1));
                return "<attr name=\"android_" + m.group(1) + "\"/>";
            });
            // <item name="android:lStar">..</item> in styles
            s = replace(s, ITEM, m -> known.contains("attr/" + m.group(1)) ? m.group() : "");
            // android:lStar="..." on XML elements
            s = replace(s, XML_ATTR, m -> known.contains("attr/" + m.group(1)) ? m.group() : "");
            // @android:color/system_accent1_500 etc. (API 31+ dynamic colors) -> a neutral grey literal
            s = replace(s, REF, m -> "color".equals(m.group(1)) && !known.contains("color/" + m.group(2)) ? "#ff808080" : m.group());
            // other values / attributes referring to newer framework resources (?android:attr/x, @android:dimen/x)
            s = replace(s, ELEMENT_WITH_TEXT, m -> unknownRef(m.group()) ? "" : m.group());
            // This runs last: by now unknown @android:color references are literals, so an element
            // or attribute that used only such a colour is kept. Any remaining unknown reference
            // drops the whole attribute, as in foo="?android:attr/newAttr".
            s = replace(s, ATTR_VALUE, m -> unknownRef(m.group()) ? "" : m.group());
            return s;
        }

        static String replace(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
            Matcher m = p.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
            m.appendTail(sb);
            return sb.toString();
        }
    }

    static Set<String> frameworkSymbols(String aapt, Path framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> known = new HashSet<>();
        // Keeps only PUBLIC entries of the 0x01 package, stored as "type/name", for example
        // "attr/textColor".
        Matcher m = Pattern.compile("resource 0x01[0-9a-f]+ ([a-z]+/[A-Za-z0-9_.]+) PUBLIC").matcher(out);
        while (m.find()) known.add(m.group(1));
        // An empty set means nothing could be read from the dump, and filtering against it would
        // strip every android: reference.
        if (known.isEmpty()) throw new IllegalStateException("no framework symbols read from " + framework + ":\n" + out);
        return known;
    }

    static void copyResTree(Path from, Path to, Filter filter) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = from.relativize(p);
                Path out = to.resolve(rel.toString());
                Files.createDirectories(out.getParent());
                // App XML passes through the same Filter as the library resources, and all other
                // files are copied unchanged.
                if (p.toString().endsWith(".xml")) Files.writeString(out, filter.xml(Files.readString(p)));
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- R classes

    static int writeR(Path gen, String pkg, Set<String> symbols, Map<String, String> table) throws IOException {
        // The TreeMap orders the nested classes by type name.
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String sym : symbols) {
            String line = table.get(sym);
            // A symbol missing from the linked table is skipped and counted for the summary.
            if (line == null) { missing++; continue; }
            String[] p = line.split(" ", 4); // int|int[] type name value
            StringBuilder b = byType.computeIfAbsent(p[1], k -> new StringBuilder());
            // The braces and spaces around int[] values are stripped, then "{ ... }" is added
            // back, so "{0x7f040001,0x7f040002}" becomes "{ 0x7f040001,0x7f040002 }".
            String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : p[3];
            b.append("        public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated from the AAR's R.txt and the linked resource table. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            src.append("    public static final class ").append(e.getKey()).append(" {\n        private ")
               .append(e.getKey()).append("() {}\n").append(e.getValue()).append("    }\n");
        }
        src.append("}\n");
        // The output path follows the package, so com.example.lib goes to
        // gen/com/example/lib/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
        return missing;
    }

    // ---------------------------------------------------------------- helpers

    static String manifestPackage(String manifest) {
        // Returns the first package="..." found anywhere in the text, or null if there is none.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    static List<Path> list(Path dir) throws IOException {
        // A directory that does not exist yields no AARs rather than an error.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted, so unpacking, overlay and link order are the same on every run.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor, so the tool cannot
        // block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException(cmd.get(0) + " failed with exit code " + rc);
        }
        // Output from successful runs is printed only when the verbose system property is true.
        if (!out.isBlank() && Boolean.getBoolean("verbose")) System.out.println(out);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents, because a directory must be
            // empty before it can be deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
