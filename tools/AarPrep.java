import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares the AARs that maven-dependency-plugin copied to TARGET/aar/{main,test} for a build
 * without the Android SDK (see shared/BUILD.md). Run by the JDK's single-file launcher:
 *   java tools/AarPrep.java FRAMEWORK_RES_APK TARGET_DIR R_DIR
 * For each AAR: unzip into TARGET/aar-exploded/NAME; expand classes.jar and libs/*.jar into
 * TARGET/classes (test AARs: TARGET/test-classes); make res/ acceptable to aapt 1 (API 29).
 * Writes TARGET/aar.properties with aar.resArgs (" -S res" per AAR with resources) and
 * aar.extraPackages (their manifest packages, colon-joined), and creates R_DIR for aapt -J.
 */
public class AarPrep {
    static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] a) throws Exception {
        Path target = Paths.get(a[1]);
        Process p = new ProcessBuilder("aapt", "dump", "resources", a[0]).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x(\\w+)")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) if ((Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) frameworkAttrs.add(m.group(1));
        if (p.waitFor() != 0 || frameworkAttrs.isEmpty()) throw new IllegalStateException("aapt dump failed on " + a[0]);

        StringBuilder resArgs = new StringBuilder(), pkgs = new StringBuilder();
        for (String[] set : new String[][] {{"main", "classes"}, {"test", "test-classes"}}) {
            Path dir = target.resolve("aar").resolve(set[0]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path ex = target.resolve("aar-exploded").resolve(name);
                deleteTree(ex);
                unzip(aar, ex, false);
                Path classesOut = target.resolve(set[1]);
                if (Files.exists(ex.resolve("classes.jar"))) unzip(ex.resolve("classes.jar"), classesOut, true);
                if (Files.isDirectory(ex.resolve("libs")))
                    try (Stream<Path> s = Files.list(ex.resolve("libs"))) {
                        for (Path j : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classesOut, true);
                    }
                Path res = ex.resolve("res");
                if (!set[0].equals("main") || !hasFiles(res)) continue;
                fixRes(res);
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(ex.resolve("AndroidManifest.xml")));
                if (!pm.find()) throw new IllegalStateException("no package in manifest of " + aar);
                resArgs.append(" -S ").append(res.toAbsolutePath());
                pkgs.append(pkgs.length() == 0 ? "" : ":").append(pm.group(1));
            }
        }
        Properties props = new Properties();
        props.setProperty("aar.resArgs", resArgs.toString());
        props.setProperty("aar.extraPackages", pkgs.toString());
        try (Writer w = Files.newBufferedWriter(target.resolve("aar.properties"))) { props.store(w, "written by tools/AarPrep.java"); }
        Files.createDirectories(Paths.get(a[2]));
    }

    /** aapt 1 knows neither {@code <id name=".."/>} nor attributes newer than API 29. */
    static void fixRes(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : xmls) {
            String in = Files.readString(f), out = in;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                out = out.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                // unknown framework attr in a declare-styleable: a local attr android_X (same R field name)
                out = replaceUnknown(out, "<attr\\s+name=\"android:(\\w+)\"(\\s*/>)?", r -> "<attr name=\"android_" + r.group(1)
                        + (r.group(2) == null ? "\"" : "\" format=\"" + ANY_FORMAT + "\"/>"));
                // unknown framework attr set in a style: drop the item
                out = replaceUnknown(out, "\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>[^<]*</item>)", r -> "");
            } else {
                out = replaceUnknown(out, "\\s+android:(\\w+)=\"[^\"]*\"", r -> "");
            }
            if (!out.equals(in)) Files.writeString(f, out);
        }
    }

    static String replaceUnknown(String s, String regex, java.util.function.Function<MatchResult, String> repl) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : repl.apply(m)));
        return m.appendTail(sb).toString();
    }

    /** Unzips ZIP into DEST; for a jar (skipJarMeta) leaves out its manifest and module-info. */
    static void unzip(Path zip, Path dest, boolean skipJarMeta) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (skipJarMeta && (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class"))) continue;
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
