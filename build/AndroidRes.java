// Build helper, run by exec-maven-plugin as a Java single-file program (java build/AndroidRes.java ...).
// 1. unpacks every .aar from target/aar-files (put there by dependency:copy-dependencies),
// 2. extracts each aar's classes.jar + libs/*.jar into target/classes (so javac, kotlinc and surefire see them),
// 0. copies the source folders (-Dsrc, comma-separated) into one tree (-DsrcOut), leaving out the folders of -Dexcluded,
// 3. generates android-extra (the public android.* resources of API 30-35 that Debian's framework-res.apk lacks:
//    real ids from the android-all jar, dummy values; compile time only) and compiles it with `aapt package -x`,
// 4. compiles + links app res and all aar res with aapt2 (default) or aapt v1 (-Daapt=aapt),
//    giving the resources apk for Robolectric and the app's R.java,
// 5. writes one small R.java per library package holding only that library's symbols (its R.txt),
//    with the ids of the linked app (like AGP's non-transitive R classes).
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every setting comes in as a system property, and the steps share nothing but files under the
 * work directory, so on a rerun a stamp file or an existing output decides which step may be
 * skipped.
 */
public class AndroidRes {
  /**
   * There is no default here, so each key read through this helper must be set on the command
   * line; only aapt, minSdk, targetSdk, excluded and verbose are read elsewhere with a fallback.
   */
  static Path p(String key) { return Paths.get(System.getProperty(key)); }

  /**
   * Step 5 reads the R.txt written by step 4, and both link branches need the android-extra apk
   * from step 3, so the steps must keep this order.
   */
  public static void main(String[] a) throws Exception {
    // Any value other than "aapt2" takes the aapt v1 branch.
    String tool = System.getProperty("aapt", "aapt2");
    Path aarFiles = p("aarFiles"), work = p("work"), classes = p("classes");
    Path manifest = p("manifest"), appRes = p("appRes"), assets = p("assets");
    Path framework = p("framework"), extra = p("work").resolve("android-extra");
    Path genApp = p("genApp"), genLibs = p("genLibs"), apk = p("apk");
    String minSdk = System.getProperty("minSdk", "21"), targetSdk = System.getProperty("targetSdk", "35");

    Files.createDirectories(work); Files.createDirectories(classes);
    copySources();
    // The manifest is the last file genAndroidExtra writes, so a generation that stopped partway
    // is redone. A changed androidAll jar or framework apk is not picked up until the
    // android-extra folder is deleted.
    if (!Files.exists(extra.resolve("AndroidManifest.xml"))) genAndroidExtra(p("androidAll"), framework, extra);
    // Both generated folders are wiped on every run, so R classes of libraries that were removed
    // do not linger.
    deleteTree(genApp); deleteTree(genLibs);
    Files.createDirectories(genApp); Files.createDirectories(genLibs);

    // 1+2: unpack aars, extract their classes
    Path aarsDir = work.resolve("aars");
    List<Path> aars;
    // Sorting by file name fixes the order of libDirs, and through it the -R and -S order, so
    // overlay priority between libraries is the same on every run.
    try (Stream<Path> s = Files.list(aarFiles)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    List<Path> libDirs = new ArrayList<>();
    for (Path aar : aars) {
      // For example, "foo-1.0.aar" unpacks into aars/foo-1.0, and the same name later becomes
      // flat/foo-1.0.zip.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = aarsDir.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      // The folder is unpacked again when the stamp is missing or older than the aar. The stamp is
      // written only after unzip returns, so an interrupted unpack is redone on the next run.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir);
        Files.writeString(stamp, "");
      }
      libDirs.add(dir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
      // All jars go into one classes folder and overwrite files already there, so for a class file
      // found in two jars the later jar in sorted order wins; this extraction runs on every build.
      for (Path jar : jars) unzipClasses(jar, classes);
    }

    // 3: android-extra.apk (package "android", id 0x01, -x) : real API 30-35 ids, dummy values
    Path extraApk = work.resolve("android-extra.apk");
    // This runs on every build. Both link branches then pass this apk with -I after the framework
    // apk.
    run("aapt", "package", "-f", "-x", "-M", extra.resolve("AndroidManifest.xml").toString(),
        "-S", extra.resolve("res").toString(), "-F", extraApk.toString());

    // 4: resources
    List<Path> libRes = new ArrayList<>();
    // Only aars that carry a res folder are added, and they keep the sorted aar order.
    for (Path d : libDirs) if (Files.isDirectory(d.resolve("res"))) libRes.add(d.resolve("res"));
    Path rTxtDir = work.resolve("symbols");
    Files.createDirectories(rTxtDir);
    // aapt2 gets this file path, while the v1 branch passes the folder and aapt writes R.txt into
    // it; either way step 5 reads this file.
    Path rTxt = rTxtDir.resolve("R.txt");
    Files.createDirectories(apk.getParent());
    if (tool.equals("aapt2")) {
      Path flat = work.resolve("flat");
      Files.createDirectories(flat);
      List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(),
          "-I", framework.toString(), "-I", extraApk.toString(),
          "--manifest", manifest.toString(), "--java", genApp.toString(),
          "--output-text-symbols", rTxt.toString(), "--auto-add-overlay",
          "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk));
      // The assets folder is optional and is added only if it exists.
      if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
      for (Path res : libRes) {           // libraries first: later -R overlays override earlier ones
        // A library's compiled zip is compared with the same .unpacked stamp, so it is compiled
        // again only after its aar was unpacked again.
        Path z = flat.resolve(res.getParent().getFileName() + ".zip");
        if (!Files.exists(z) || Files.getLastModifiedTime(z).compareTo(Files.getLastModifiedTime(res.getParent().resolve(".unpacked"))) < 0)
          run("aapt2", "compile", "--dir", res.toString(), "-o", z.toString());
        link.add("-R"); link.add(z.toString());
      }
      Path appZ = flat.resolve("app.zip");     // always recompiled, last = highest priority
      // Deleting the zip first keeps entries of removed app resources out of the new zip.
      Files.deleteIfExists(appZ);
      run("aapt2", "compile", "--dir", appRes.toString(), "-o", appZ.toString());
      link.add("-R"); link.add(appZ.toString());
      run(link.toArray(new String[0]));
    } else {
      List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
          "-M", manifest.toString(), "-I", framework.toString(), "-I", extraApk.toString(),
          "-J", genApp.toString(), "--output-text-symbols", rTxtDir.toString(), "-F", apk.toString(),
          "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk));
      if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
      // This order is the reverse of the aapt2 branch: there the last -R wins, here the first -S
      // wins, so in both branches the app's resources have the highest priority.
      cmd.add("-S"); cmd.add(appRes.toString());       // first -S wins
      for (Path res : libRes) { cmd.add("-S"); cmd.add(res.toString()); }
      run(cmd.toArray(new String[0]));
    }

    // 5: per-library R classes
    Map<String, String> ids = new HashMap<>();          // "type name" -> value text
    // This map holds "int" or "int[]" for each key, taken from the linked R.txt.
    Map<String, String> kinds = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      // For example, "int id tv 0x7f080001" gives kind "int", key "id tv" and value "0x7f080001".
      // A styleable line keeps its whole "{ ... }" text as the value.
      Matcher m = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$").matcher(line);
      if (m.matches()) { ids.put(m.group(2) + " " + m.group(3), m.group(4)); kinds.put(m.group(2) + " " + m.group(3), m.group(1)); }
    }
    // The app's package is marked as done so that no library R class is written over the app's own
    // R.java. A manifest with no package attribute makes packageOf return null, and Set.of rejects
    // null.
    String appPkg = packageOf(manifest);
    Set<String> done = new HashSet<>(Set.of(appPkg));
    int libCount = 0, missing = 0;
    for (Path d : libDirs) {
      Path libR = d.resolve("R.txt");
      // Libraries with no R.txt, or an empty one, get no R class.
      if (!Files.exists(libR) || Files.size(libR) == 0) continue;
      String pkg = packageOf(d.resolve("AndroidManifest.xml"));
      // Because done.add returns false for a package already written, the first library in sorted
      // order wins when two share a package.
      if (pkg == null || !done.add(pkg)) continue;
      // The TreeMap sorts the nested classes by type name; the declarations inside each class keep
      // their R.txt order.
      TreeMap<String, List<String>> byType = new TreeMap<>();
      for (String line : Files.readAllLines(libR)) {
        // The library's own value column is ignored, and only the id the app was linked with is
        // used.
        Matcher m = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) .*$").matcher(line);
        if (!m.matches()) continue;
        String key = m.group(2) + " " + m.group(3);
        String v = ids.get(key);
        String kind = m.group(1);
        if (v == null) {   // symbol of an older transitive version that the linked libraries no longer define
          missing++;
          v = kind.equals("int[]") ? "{ }" : "0";
        } else kind = kinds.get(key);
        String decl = kind.equals("int[]")
            ? "public static final int[] " + m.group(3) + " = " + v + ";"
            : "public static final int " + m.group(3) + " = " + v + ";";
        byType.computeIfAbsent(m.group(2), k -> new ArrayList<>()).add(decl);
      }
      StringBuilder sb = new StringBuilder("/* generated from " + d.getFileName() + "/R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
      for (Map.Entry<String, List<String>> e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String decl : e.getValue()) sb.append("    ").append(decl).append('\n');
        sb.append("  }\n");
      }
      sb.append("}\n");
      // For example, package "a.b" is written to genLibs/a/b/R.java.
      Path out = genLibs.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      libCount++;
    }
    System.out.println("[AndroidRes] " + aars.size() + " aars, " + libRes.size() + " res dirs, " + libCount + " library R classes (" + missing + " stale symbols set to 0), tool=" + tool + ", apk=" + apk);
  }

  /**
   * The output tree is wiped and then rebuilt from every existing root. Two roots must not hold
   * the same relative path, because Files.copy without REPLACE_EXISTING throws
   * FileAlreadyExistsException.
   */
  static void copySources() throws IOException {
    Path out = p("srcOut");
    deleteTree(out);
    List<String> excluded = new ArrayList<>();
    // Blank entries are dropped, so the default "" excludes nothing.
    for (String e : System.getProperty("excluded", "").split(",")) if (!e.isBlank()) excluded.add(e.trim());
    for (String root : System.getProperty("src").split(",")) {
      Path r = Paths.get(root.trim());
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Backslashes are turned into '/' so the exclusion prefixes match on every platform.
          String rel = r.relativize(f).toString().replace('\\', '/');
          // The appended "/" makes "a/old" exclude "a/old/X.java" but not "a/older/X.java".
          if (excluded.stream().anyMatch(e -> rel.startsWith(e + "/"))) continue;
          Path t = out.resolve(rel);
          Files.createDirectories(t.getParent());
          Files.copy(f, t);
        }
      }
    }
  }

  /**
   * The method collects the resources the framework apk already has, then walks android.R in the
   * jar. It keeps each static int field that is not present yet, carries the class's main type
   * byte and has a value template. The results are written sorted by id as dummy values plus
   * public entries that pin the real ids.
   */
  static void genAndroidExtra(Path jar, Path fw, Path out) throws Exception {
    Set<String> have = new HashSet<>();   // "type/name" with '.' -> '_' (as in android.R)
    Process p = new ProcessBuilder("aapt", "dump", "resources", fw.toString()).redirectErrorStream(true).start();
    // Each match gives type and name, and dots become underscores to match android.R field names.
    // All output is read before waitFor, so the process never blocks on a full pipe.
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+?):").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) have.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
    p.waitFor();
    // The keys are android.R nested class names; a type with no template is skipped with a
    // message.
    Map<String, String> tmpl = Map.of(
        "attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#00000000</color>",
        "string", "<string name=\"%s\"></string>", "id", "<item type=\"id\" name=\"%s\"/>",
        "bool", "<bool name=\"%s\">false</bool>", "dimen", "<dimen name=\"%s\">0dp</dimen>",
        "integer", "<integer name=\"%s\">0</integer>", "array", "<array name=\"%s\"/>",
        "drawable", "<drawable name=\"%s\">#00000000</drawable>");
    TreeMap<Integer, String[]> missing = new TreeMap<>();
    // A null parent means android.R is loaded from this jar alone and not from the build's class
    // path.
    try (URLClassLoader cl = new URLClassLoader(new URL[]{jar.toUri().toURL()}, null)) {
      for (Class<?> c : cl.loadClass("android.R").getDeclaredClasses()) {
        String type = c.getSimpleName();
        Map<Integer, Integer> typeIds = new HashMap<>();   // type byte -> count; flagged/staged fields live elsewhere
        for (Field f : c.getDeclaredFields())
          if (f.getType() == int.class) typeIds.merge((f.getInt(null) >>> 16) & 0xff, 1, Integer::sum);
        // The type byte is bits 16 to 23 of an id; for example, (0x01040000 >>> 16) & 0xff is
        // 0x04. The most frequent byte in a class counts as its main type, and a class with no int
        // fields gets -1.
        int mainTypeId = typeIds.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
        for (Field f : c.getDeclaredFields()) {
          // This check skips int[] styleable fields and instance fields.
          if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
          if (have.contains(type + "/" + f.getName())) continue;
          if (((f.getInt(null) >>> 16) & 0xff) != mainTypeId) continue;   // staged (non-constant) ids, e.g. 0x01b7xxxx
          if (!tmpl.containsKey(type)) { System.err.println("skip (no template): " + type + "/" + f.getName()); continue; }
          // Keying by id means the TreeMap writes entries in id order.
          missing.put(f.getInt(null), new String[]{type, f.getName()});
        }
      }
    }
    StringBuilder vals = new StringBuilder(), pub = new StringBuilder();
    for (Map.Entry<Integer, String[]> e : missing.entrySet()) {
      String t = e.getValue()[0], n = e.getValue()[1];
      vals.append("  ").append(String.format(tmpl.get(t), n)).append('\n');
      // %08x pads the id to eight hex digits, and both files list the entries in the same id
      // order.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, n, e.getKey()));
    }
    String hdr = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by build/AndroidRes.java from " + jar.getFileName()
        + ": public android.* resources missing from " + fw.getFileName() + "; real ids, dummy values (compile time only) -->\n<resources>\n";
    Files.createDirectories(out.resolve("res/values"));
    Files.writeString(out.resolve("res/values/values.xml"), hdr + vals + "</resources>\n");
    Files.writeString(out.resolve("res/values/public.xml"), hdr + pub + "</resources>\n");
    Files.writeString(out.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    System.out.println(missing.size() + " resources written to " + out);
  }

  static String packageOf(Path manifest) throws IOException {
    // This is a plain text search, not an XML parse: the first package="..." anywhere in the file
    // wins, and null means there was none.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void run(String... cmd) throws Exception {
    // The command line is printed only with -Dverbose=true.
    if (Boolean.getBoolean("verbose")) System.out.println("[AndroidRes] " + String.join(" ", cmd));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is read to the end before waitFor and is shown only when the exit code is non-zero;
    // that code is thrown with the command, which stops the build.
    String out = new String(pr.getInputStream().readAllBytes());
    int rc = pr.waitFor();
    if (rc != 0) { System.err.println(out); throw new RuntimeException("exit " + rc + ": " + String.join(" ", cmd)); }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        // Each normalized target must stay under dest, otherwise the whole unpack stops with an
        // IOException.
        if (!t.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Jar manifests and module-info.class are skipped, while every other file, resources
        // included, is copied and overwrites earlier copies.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order lists "a/b" before "a", so each directory is already empty when it is
      // deleted. A missing root does nothing.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
