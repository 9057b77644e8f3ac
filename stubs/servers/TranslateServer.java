// Stand-in for the web translate endpoint (translate_a/single), which can't be reached here:
// translates word by word from the small glossary in stubs/servers/glossary.tsv.
package servers;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslateServer extends StubServer {
    private static final String PATH = "/translate_a/single";
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}\\p{N}]+");

    /** "sl>tl" -> (lowercase source word -> target word), both directions */
    private final Map<String, Map<String, String>> glossary = new HashMap<>();
    /** languages in order of first appearance in the glossary file */
    private final Set<String> languages = new LinkedHashSet<>();

    private TranslateServer() throws IOException {
        super(PATH);
    }

    public static TranslateServer start() throws IOException {
        TranslateServer s = new TranslateServer();
        s.load(Path.of("stubs/servers/glossary.tsv"));
        s.listen();
        return s;
    }

    private void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length < 4) continue;
            String sl = f[0].trim(), tl = f[1].trim(), src = f[2].trim(), dst = f[3].trim();
            languages.add(sl);
            languages.add(tl);
            glossary.computeIfAbsent(sl + ">" + tl, k -> new HashMap<>()).put(lower(src), dst);
            glossary.computeIfAbsent(tl + ">" + sl, k -> new HashMap<>()).putIfAbsent(lower(dst), src);
        }
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String q = p.get("q");
        if (q == null) {
            send(ex, 400, "{\"error\":\"missing q\"}");
            return;
        }
        String tl = p.getOrDefault("tl", "en");
        String sl = p.getOrDefault("sl", "auto");
        if (sl.equals("auto")) sl = detect(q, tl);
        Map<String, String> dict = glossary.getOrDefault(sl + ">" + tl, Map.of());
        StringBuilder out = new StringBuilder();
        Matcher m = WORD.matcher(q);
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(translateWord(m.group(), dict)));
        m.appendTail(out);
        send(ex, 200, "[[[" + quote(out.toString()) + "," + quote(q) + ",null,null,1]],null," + quote(sl) + "]");
    }

    /** First glossary language (other than tl) that knows any word of q, else "en". */
    private String detect(String q, String tl) {
        for (String lang : languages) {
            if (lang.equals(tl)) continue;
            for (Map.Entry<String, Map<String, String>> e : glossary.entrySet()) {
                if (!e.getKey().startsWith(lang + ">")) continue;
                Matcher m = WORD.matcher(q);
                while (m.find()) if (e.getValue().containsKey(lower(m.group()))) return lang;
            }
        }
        return "en";
    }

    private static String translateWord(String word, Map<String, String> dict) {
        String t = dict.get(lower(word));
        if (t == null || t.isEmpty()) return word;
        if (word.length() > 1 && word.equals(word.toUpperCase(Locale.ROOT)) && !word.equals(lower(word)))
            return t.toUpperCase(Locale.ROOT);
        if (Character.isUpperCase(word.codePointAt(0)))
            return t.substring(0, t.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT) + t.substring(t.offsetByCodePoints(0, 1));
        return t;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String lower(String s) { return s.toLowerCase(Locale.ROOT); }
}
