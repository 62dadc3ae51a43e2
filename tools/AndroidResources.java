// Android resource/AAR step of the Maven build, run by exec-maven-plugin at generate-sources:
//   java tools/AndroidResources.java key=value ...
// (single-file source program, JDK 11+; nothing to compile or install beforehand).
//
// 1. explodes every AAR listed in aars= / testAars= (files written by maven-dependency-plugin's
//    build-classpath goal with includeTypes=aar: the exact resolved AAR files in the local repository)
//    and unpacks its classes.jar (+ libs/*.jar) into classes= / testClasses= (the Maven output
//    directories, which are on every compile and test class path);
// 2. copies each library's res/ through a small filter so that Debian's aapt2 2.19 (Android 10,
//    framework-res API 29) accepts it: drops -vNN resource directories with NN > maxFrameworkApi,
//    expands <macro> (aapt2 >= 7.x only), and removes uses of framework attributes that the API 29
//    framework-res does not define (android:lStar in androidx.core's ColorStateListItem styleable);
// 3. aapt2 compile (one .flata per library, in parallel) and aapt2 link against framework-res.apk
//    into resources.ap_ (binary resources for Robolectric), the app's R.java and R.txt;
// 4. writes an R.java for every library package that has an R.txt, with the final ids from the
//    app's R.txt; styleable arrays are rebuilt and sorted from the ids (framework attribute ids come
//    from the library's own R.txt, so android:lStar stays in androidx.core.R.styleable);
// 5. writes com/android/tools/test_config.properties (the file Robolectric's RobolectricTestRunner
//    reads) into testClasses=.
// Steps 1-2 are redone only when the AAR list or this file changes, steps 3-5 when the app's
// manifest/res/assets change too (stamps in work=). flavor=aapt1 uses Debian's aapt (v1) instead of
// aapt2: it needs more rewriting (see aapt1Compat) and cannot compile res/navigation/.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  /**
   * Key/value options from the command line, filled once by main and read through o() by every
   * later step, including fill() for noRes.
   */
  static Map<String, String> opt = new HashMap<>();

  static String o(String k, String def) { return opt.getOrDefault(k, def); }
  /**
   * Relative paths resolve against the working directory, so the defaults assume the build runs
   * from the project root.
   */
  static Path p(String k, String def) { return Paths.get(o(k, def)).toAbsolutePath().normalize(); }

  public static void main(String[] args) throws Exception {
    // Each argument splits at its first '=', so a value may itself contain '='; an argument with
    // no '=' makes substring throw before anything runs.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    Path aars = p("aars", "target/aars/main"), testAars = p("testAars", "target/aars/test");
    Path work = p("work", "target/android"), gen = p("gen", "target/generated-sources/android-r");
    Path classes = p("classes", "target/classes"), testClasses = p("testClasses", "target/test-classes");
    Path manifest = p("manifest", "src/main/AndroidManifest.xml"), appRes = p("res", "src/main/res");
    Path appAssets = p("assets", "src/main/assets");
    // flavor=aapt2 (default; Debian's aapt2 2.19) or flavor=aapt1 (Debian's aapt 0.2, needs more filtering
    // and cannot compile res/navigation/, see RECIPE.md)
    boolean aapt1 = o("flavor", "aapt2").equals("aapt1");
    // Bare names are looked up on the PATH when ProcessBuilder starts them.
    String aapt2 = o("aapt2", "aapt2"), aapt = o("aapt", "aapt");
    Path framework = p("framework", "/usr/share/android-framework-res/framework-res.apk");
    // A non-numeric value makes parseInt throw at startup.
    int maxApi = Integer.parseInt(o("maxFrameworkApi", "29"));

    List<Path> mainAars = listAars(aars), testOnlyAars = listAars(testAars);
    Path testConfig = testClasses.resolve("com/android/tools/test_config.properties");
    Path self = Paths.get(o("self", "tools/AndroidResources.java")).toAbsolutePath();
    // Part of the stage-1 fingerprint, so changing any of these options forces the AARs to be
    // exploded and filtered again.
    String libArgs = "flavor=" + aapt1 + " maxApi=" + maxApi + " framework=" + framework + " classes=" + classes + " testClasses=" + testClasses
        + " noRes=" + o("noRes", "");

    // ---- stage 1: libraries (only when the AAR set, the tool or its library options change) ----
    List<Path> libInputs = new ArrayList<>(mainAars);
    libInputs.addAll(testOnlyAars);
    libInputs.add(self);
    // The hash covers each AAR's path, size and modification time plus this tool's own file, not
    // their contents.
    String fp1 = fingerprint(libInputs, libArgs);
    Path stamp1 = work.resolve("libraries.sha256");
    long t0 = System.currentTimeMillis();
    // Both stamps must match: if the classes directory was wiped while work= survived, the second
    // stamp is gone and the AARs are unpacked again.
    boolean libsFresh = Files.exists(stamp1) && Files.readString(stamp1).equals(fp1)
        && Files.exists(classes.resolve(".aar-classes-stamp")) && Files.readString(classes.resolve(".aar-classes-stamp")).equals(fp1);
    List<Lib> libs = new ArrayList<>();
    Map<String, String> macros = new HashMap<>();
    List<String> report = Collections.synchronizedList(new ArrayList<>());
    if (libsFresh) {
      // Only metadata is rebuilt from the exploded directories; test-only AARs are skipped because
      // only their classes were ever needed.
      for (Path aar : mainAars) libs.add(describe(aar, work.resolve("exploded")));
    } else {
      // Clearing these first removes output left by libraries that are no longer in the list.
      deleteTree(work.resolve("exploded")); deleteTree(work.resolve("res")); deleteTree(work.resolve("flat"));
      Files.createDirectories(work.resolve("flat"));
      // AAR classes from a previous run (e.g. an older version of a library) are removed first
      deleteListed(classes, work.resolve("aar-classes.txt"));
      deleteListed(testClasses, work.resolve("aar-test-classes.txt"));
      // ---- 1. explode AARs, unpack their classes ---------------------------------------
      List<String> written = new ArrayList<>(), writtenTest = new ArrayList<>();
      for (Path aar : mainAars) libs.add(explode(aar, work.resolve("exploded"), classes, written));
      for (Path aar : testOnlyAars) explode(aar, work.resolve("exploded"), testClasses, writtenTest);   // test AARs: classes only
      // Relative paths of every unpacked class file, read back by deleteListed on the next full
      // run.
      Files.write(work.resolve("aar-classes.txt"), written);
      Files.write(work.resolve("aar-test-classes.txt"), writtenTest);
      // Written before step 2, but stamp1 is written only after step 2, so a failure there still
      // makes libsFresh false next time.
      Files.writeString(classes.resolve(".aar-classes-stamp"), fp1);

      // ---- 2. filter (and for aapt2 compile) library resources -------------------------------
      Set<String> fwAttrs = frameworkPublicAttrs(aapt2, framework, work);
      // Macros are gathered from every library before any filtering starts, because a file in one
      // library may reference a macro defined in another.
      for (Lib l : libs) if (l.res != null) collectMacros(l.res, macros);
      // At least two threads even on a single-core machine.
      ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
      List<Future<?>> fut = new ArrayList<>();
      for (Lib l : libs) {
        if (l.res == null) continue;
        // Each task writes only its own res/<name> directory and .flata file; the shared report is
        // a synchronized list and macros is only read here.
        fut.add(pool.submit(() -> {
          Path out = work.resolve("res").resolve(l.name);
          filterRes(l.name, l.res, out, maxApi, macros, fwAttrs, report, aapt1);
          // With aapt1 there is no compile step: the filtered directories are passed to aapt with
          // -S at link time.
          if (!aapt1) run(List.of(aapt2, "compile", "--dir", out.toString(), "-o", work.resolve("flat/" + l.name + ".flata").toString()), null);
          return null;
        }));
      }
      // get() rethrows a failed task's exception, ending the run before the stamp is written;
      // shutdown in finally lets the JVM exit either way.
      try { for (Future<?> f : fut) f.get(); }
      finally { pool.shutdown(); }
      // Sorted because the parallel tasks add lines in no fixed order.
      Files.write(work.resolve("filter-report.txt"), report.stream().sorted().collect(Collectors.toList()));
      Files.writeString(stamp1, fp1);
    }

    // ---- stage 2: the app (manifest, res, assets) -----------------------------------------------
    List<Path> appInputs = new ArrayList<>(List.of(manifest));
    // Every regular file under res/ and assets/ counts, so adding, removing or touching any of
    // them changes fp2.
    for (Path d : List.of(appRes, appAssets)) if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).forEach(appInputs::add); }
    // fp2 folds in fp1 and all arguments, so any library or option change also forces stage 2.
    String fp2 = fingerprint(appInputs, fp1 + String.join(" ", args));
    Path stamp2 = work.resolve("app.sha256");
    // This early return needs libsFresh, so whenever stage 1 ran in this invocation, stage 2 runs
    // too.
    if (libsFresh && Files.exists(stamp2) && Files.readString(stamp2).equals(fp2) && Files.exists(work.resolve("resources.ap_"))
        && Files.exists(testConfig) && Files.isDirectory(gen)) {
      System.out.println("[android] resources and AAR classes are up to date");
      return;
    }
    // Wiping gen/ drops R.java files for packages that are no longer linked.
    deleteTree(gen);
    Files.createDirectories(gen);
    // The previous app outputs are removed so a stale zz-app.flata cannot be linked after the
    // app's res/ disappears.
    deleteTree(work.resolve("res/zz-app"));
    Files.deleteIfExists(work.resolve("flat/zz-app.flata"));
    // maxApi 10_000 keeps every -vNN directory, and the empty attribute set makes dropUnknown
    // return each file unchanged, so for the app only aapt1Compat rewrites anything.
    if (Files.isDirectory(appRes) && aapt1) filterRes("app", appRes, work.resolve("res/zz-app"), 10_000, macros, Set.of(), report, true);
    else if (Files.isDirectory(appRes)) run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", work.resolve("flat/zz-app.flata").toString()), null);

    // ---- 3. link ------------------------------------------------------------------------
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", work.resolve("resources.ap_").toString(),
        "-I", framework.toString(), "--manifest", manifest.toString(),
        "--min-sdk-version", o("minSdk", "24"), "--target-sdk-version", o("targetSdk", "35"),
        "--auto-add-overlay", "--java", gen.toString(), "--output-text-symbols", work.resolve("R.txt").toString()));
    // R for the code's package (rPackage=) as well as for the manifest's package
    if (opt.containsKey("rPackage")) cmd.addAll(List.of("--custom-package", o("rPackage", ""), "--extra-packages", manifestPackage(manifest)));
    // library resources first (overlays, later wins), the app's own resources last so they win
    for (Lib l : libs) if (l.res != null) { cmd.add("-R"); cmd.add(work.resolve("flat/" + l.name + ".flata").toString()); }
    // Added only when appRes exists, which is exactly when zz-app.flata was compiled just above.
    if (Files.isDirectory(appRes)) { cmd.add("-R"); cmd.add(work.resolve("flat/zz-app.flata").toString()); }
    // App assets come before library assets in the -A list.
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (Lib l : libs) if (l.assets != null) { cmd.add("-A"); cmd.add(l.assets.toString()); }
    // The aapt2 command built above is discarded whole; aapt is given the directory work for
    // --output-text-symbols, and step 4 reads work/R.txt in both flavors.
    if (aapt1) {
      // aapt (v1): -S directories, the first one listed wins, so the app comes first
      cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "-M", manifest.toString(),
          "-I", framework.toString(), "-F", work.resolve("resources.ap_").toString(),
          "--min-sdk-version", o("minSdk", "24"), "--target-sdk-version", o("targetSdk", "35"),
          "--auto-add-overlay", "-J", gen.toString(), "--output-text-symbols", work.toString()));
      if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(work.resolve("res/zz-app").toString()); }
      // Libraries follow in listAars order, which is file-name order.
      for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(work.resolve("res").resolve(l.name).toString()); }
      if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
      for (Lib l : libs) if (l.assets != null) { cmd.add("-A"); cmd.add(l.assets.toString()); }
    }
    // The tool's output always goes to aapt-link.log; on failure run() also prints it and throws.
    run(cmd, work.resolve("aapt-link.log"));

    // ---- 4. library R classes -----------------------------------------------------------
    String appPkg = manifestPackage(manifest);
    Map<String, Integer> ids = new HashMap<>();   // "type/name" -> id, from the app's R.txt
    // A line such as "int drawable icon 0x7f080001" becomes key "drawable/icon" with value
    // 0x7f080001; styleable and int[] lines are skipped because step 4 rebuilds them.
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] t = line.split(" ");
      if (t[0].equals("int") && !t[1].equals("styleable")) ids.put(t[1] + "/" + t[2], Integer.decode(t[3]));
    }
    // Libraries that share a package are merged into one R class, and the TreeMap makes the output
    // order stable.
    Map<String, List<Lib>> byPkg = new TreeMap<>();
    // Libraries with no or empty R.txt are skipped, as is the app's own package, whose R.java the
    // link step already wrote into gen.
    for (Lib l : libs) if (l.rtxt != null && Files.size(l.rtxt) > 0 && !l.pkg.equals(appPkg)) byPkg.computeIfAbsent(l.pkg, k -> new ArrayList<>()).add(l);
    int missing = 0;
    List<String> rReport = new ArrayList<>();
    // Each call returns how many fields it had to set to 0.
    for (var e : byPkg.entrySet()) missing += writeLibraryR(e.getKey(), e.getValue(), ids, gen, rReport);
    if (missing > 0) System.out.println("[android] " + missing + " library R fields had no resource in the linked APK, set to 0 (see " + work.resolve("r-report.txt") + ")");
    Files.write(work.resolve("r-report.txt"), rReport);

    // ---- 5. Robolectric's test_config.properties ------------------------------------------
    Path merged = work.resolve("AndroidManifest.xml");
    Files.copy(manifest, merged, StandardCopyOption.REPLACE_EXISTING);     // no manifest merger: see RECIPE.md
    Files.createDirectories(testConfig.getParent());
    Files.writeString(testConfig,
        "android_merged_manifest=" + merged + "\n" +
        "android_resource_apk=" + work.resolve("resources.ap_") + "\n" +
        "android_custom_package=" + appPkg + "\n");
    // Written last, so a failure anywhere above leaves a stamp that does not match and the next
    // run repeats stage 2.
    Files.writeString(stamp2, fp2);
    System.out.printf("[android] %d AARs (%d test-only)%s, %d library R classes, resources.ap_ %d KB, %d ms%n",
        mainAars.size() + testOnlyAars.size(), testOnlyAars.size(), libsFresh ? " (unchanged, reused)" : "", byPkg.size(),
        Files.size(work.resolve("resources.ap_")) / 1024, System.currentTimeMillis() - t0);
  }

  // ======================================================================================
  static final class Lib { String name, pkg; Path dir, res, assets, rtxt; }

  /** AAR files from a build-classpath output file (or *.aar files under a directory). */
  static List<Path> listAars(Path listOrDir) throws IOException {
    // Either form yields the AAR paths sorted by file name; a missing path yields an empty list.
    List<Path> out;
    if (Files.isDirectory(listOrDir)) {
      try (Stream<Path> s = Files.walk(listOrDir)) { out = s.filter(f -> f.toString().endsWith(".aar")).collect(Collectors.toList()); }
    } else if (Files.exists(listOrDir)) {
      // A build-classpath file is one line of paths joined by the platform separator; entries not
      // ending in .aar are dropped.
      out = Arrays.stream(Files.readString(listOrDir).trim().split(File.pathSeparator))
          .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    } else {
      return List.of();
    }
    // The sort fixes which of two same-named AARs gets the group prefix in libName and the overlay
    // order at link time, where later libraries win.
    out.sort(Comparator.comparing(f -> f.getFileName().toString()));
    return out;
  }

  /** artifactId-version, plus the last group segment when two AARs would get the same name. */
  static final Map<Path, String> NAMES = new HashMap<>();
  /**
   * Names are cached per path for the whole run, so describe and explode give one AAR the same
   * directory name every time.
   */
  static String libName(Path aar) {
    return NAMES.computeIfAbsent(aar, a -> {
      String n = a.getFileName().toString().replaceAll("\\.aar$", "");
      // In a Maven repository path such as .../x/y/lib/1.0/lib-1.0.aar, index count-4 is the last
      // group segment, so a second "lib-1.0" becomes "y-lib-1.0".
      if (NAMES.containsValue(n) && a.getNameCount() >= 4) n = a.getName(a.getNameCount() - 4) + "-" + n;
      return n;
    });
  }

  /** Lib metadata of an already exploded AAR. */
  static Lib describe(Path aar, Path explodedRoot) throws IOException {
    // Touches no archive; it only inspects the directory a previous run exploded.
    Lib l = new Lib();
    l.name = libName(aar);
    l.dir = explodedRoot.resolve(l.name);
    fill(l);
    return l;
  }

  static void fill(Lib l) throws IOException {
    // noRes=a,b: libraries (by artifactId) whose res/ is left out, e.g. the support library's
    // appcompat-v7, whose attributes clash with AndroidX appcompat's under the same names
    boolean noRes = Arrays.stream(o("noRes", "").split(",")).anyMatch(a -> !a.isEmpty() && l.name.startsWith(a + "-"));
    // A res/ directory with no regular files counts as none, so that library is neither compiled
    // nor linked.
    if (!noRes && Files.isDirectory(l.dir.resolve("res")) && hasFiles(l.dir.resolve("res"))) l.res = l.dir.resolve("res");
    if (Files.isDirectory(l.dir.resolve("assets")) && hasFiles(l.dir.resolve("assets"))) l.assets = l.dir.resolve("assets");
    if (Files.exists(l.dir.resolve("R.txt"))) l.rtxt = l.dir.resolve("R.txt");
    // A library without a manifest gets package "".
    l.pkg = Files.exists(l.dir.resolve("AndroidManifest.xml")) ? manifestPackage(l.dir.resolve("AndroidManifest.xml")) : "";
  }

  /**
   * Deletes only the listed files; their now-empty directories stay.
   */
  static void deleteListed(Path root, Path list) throws IOException {
    if (!Files.exists(list)) return;
    for (String rel : Files.readAllLines(list)) Files.deleteIfExists(root.resolve(rel));
  }

  static Lib explode(Path aar, Path explodedRoot, Path classesOut, List<String> written) throws IOException {
    Lib l = new Lib();
    l.name = libName(aar);
    l.dir = explodedRoot.resolve(l.name);
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      // The AAR is read once as a stream, so each entry is handled as it is reached.
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        String n = e.getName();
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          // The jar entry is read in place through a nested ZipInputStream; its no-op close keeps
          // the outer AAR stream open for the entries after it.
          unpackJar(new ZipInputStream(zin) { @Override public void close() {} }, classesOut, written);
        } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path out = l.dir.resolve(n);
          Files.createDirectories(out.getParent());
          // Copies only the bytes of the current entry, leaving the stream at the next one.
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    // Run after extraction so it sees the res/, assets/, R.txt and manifest just written.
    fill(l);
    return l;
  }

  static void unpackJar(ZipInputStream jar, Path out, List<String> written) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n = e.getName();
      // Module descriptors, the jar manifest and signature files are not copied, and names
      // containing ".." are skipped.
      if (e.isDirectory() || n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.contains("..")) continue;
      Path f = out.resolve(n);
      Files.createDirectories(f.getParent());
      // A class present in several jars ends up with the last copy written.
      Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
      written.add(n);
    }
  }

  static boolean hasFiles(Path d) throws IOException { try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }

  /**
   * Finds the package attribute of the manifest element even when its attributes span several
   * lines.
   */
  static final Pattern PKG = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
  static String manifestPackage(Path m) throws IOException {
    // Comments are stripped first so a commented-out manifest element cannot match.
    String t = Files.readString(m).replaceAll("(?s)<!--.*?-->", "");
    Matcher x = PKG.matcher(t);
    return x.find() ? x.group(1) : "";
  }

  // ---- resource filter ----------------------------------------------------------------------
  static final Pattern API_QUAL = Pattern.compile("-v(\\d+)$");
  /**
   * Group 1 is the macro name, group 2 its body; the leading whitespace is consumed so a removed
   * definition leaves no blank indentation.
   */
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * A self-closing attr that refers to a framework attribute, e.g. inside a declare-styleable,
   * optionally with format before name.
   */
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("\\s*<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:([A-Za-z0-9_]+)\"[^>]*/>");
  /**
   * A style item that sets a framework attribute, matched up to its closing tag.
   */
  static final Pattern ITEM_ANDROID_ATTR = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL);
  /**
   * An android:x="..." XML attribute, as in layout, drawable or color files; "xmlns:android" does
   * not match because the pattern needs whitespace right before "android:".
   */
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML files whose parent directory starts with "values" are scanned; a later definition
      // with the same name replaces an earlier one.
      for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = MACRO_DEF.matcher(Files.readString(f));
        while (m.find()) synchronized (macros) { macros.put(m.group(1), m.group(2).trim()); }
      }
    }
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
  static final Pattern STYLEABLE_CHILD = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?/>");

  /** Only for aapt (v1): constructs that aapt2 accepts and aapt 0.2 rejects. */
  static String aapt1Compat(String t, boolean values) {
    if (values) {
      // <id name="foo"/> becomes <item type="id" name="foo"/>.
      t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");             // <id> tag
      // Drops the format of a redeclared framework attribute, e.g. <attr format="color"
      // name="android:textColor" keeps only the name; the rest of the tag is untouched.
      t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$1\"");                 // re-declared android: attr
      // <dimen name="w">50%p</dimen> becomes an item of type dimen with format fraction holding
      // 50%p.
      t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      t = STYLEABLE.matcher(t).replaceAll(m -> {                                        // duplicate attr in a styleable
        Set<String> seen = new HashSet<>();
        Matcher c = STYLEABLE_CHILD.matcher(m.group());
        StringBuilder sb = new StringBuilder();
        while (c.find()) c.appendReplacement(sb, Matcher.quoteReplacement(seen.add(c.group(1)) ? c.group() : ""));
        c.appendTail(sb);
        // Quoted because the styleable text may contain '$' or '\', which replaceAll would
        // otherwise treat as group references.
        return Matcher.quoteReplacement(sb.toString());
      });
    } else {
      // Turns id references into declarations, so an id used before it is defined still resolves.
      t = t.replace("\"@id/", "\"@+id/");                                                 // forward @id references
    }
    return t;
  }

  /**
   * Walks one level of type directories and the files directly inside them; non-XML files are
   * copied unchanged.
   */
  static void filterRes(String lib, Path res, Path out, int maxApi, Map<String, String> macros, Set<String> fwAttrs, List<String> report, boolean aapt1) throws IOException {
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path dir : dirs) {
        String dn = dir.getFileName().toString();
        Matcher q = API_QUAL.matcher(dn);
        // With maxApi 29, values-v31 is dropped and reported while values-v28 and drawable-v21 are
        // kept; a directory without a -vNN suffix is always kept.
        if (q.find() && Integer.parseInt(q.group(1)) > maxApi) { report.add(lib + ": dropped res/" + dn + "/ (API " + q.group(1) + " > " + maxApi + ")"); continue; }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            Path to = out.resolve(dn).resolve(f.getFileName().toString());
            Files.createDirectories(to.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING); continue; }
            String t = Files.readString(f, StandardCharsets.UTF_8), orig = t;
            // Definitions are removed because the compiler in use does not know <macro>;
            // references are expanded on the next line.
            if (t.contains("<macro")) t = MACRO_DEF.matcher(t).replaceAll("");
            // @macro/foo becomes the trimmed body collected for foo; a name with no definition is
            // left as written.
            if (t.contains("@macro/")) t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            t = dropUnknown(t, STYLEABLE_ANDROID_ATTR, fwAttrs, lib + ": res/" + dn + "/" + f.getFileName(), report);
            t = dropUnknown(t, ITEM_ANDROID_ATTR, fwAttrs, lib + ": res/" + dn + "/" + f.getFileName(), report);
            // Outside values/ framework attributes appear as XML attributes; in values/ the two
            // patterns above cover the styleable and item forms.
            if (!dn.startsWith("values")) t = dropUnknown(t, XML_ANDROID_ATTR, fwAttrs, lib + ": res/" + dn + "/" + f.getFileName(), report);
            if (aapt1) t = aapt1Compat(t, dn.startsWith("values"));
            Files.writeString(to, t, StandardCharsets.UTF_8);
          }
        }
      }
    }
  }

  static String dropUnknown(String t, Pattern p, Set<String> fwAttrs, String where, List<String> report) {
    // Returns the text untouched when it names no framework attribute or when the attribute set is
    // empty, as for the app under aapt1.
    if (!t.contains("android:") || fwAttrs.isEmpty()) return t;
    Matcher m = p.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      // A known attribute is kept as matched; an unknown one is cut out and reported, e.g.
      // android:lStar="50" leaves the rest of its element intact.
      if (fwAttrs.contains(m.group(1))) m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
      else { m.appendReplacement(sb, ""); report.add(where + ": removed android:" + m.group(1) + " (not in framework-res)"); }
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static Set<String> frameworkPublicAttrs(String aapt2, Path framework, Path work) throws Exception {
    Path cache = work.resolve("framework-attrs.txt");
    // The cached list is rebuilt when it is missing or older than the framework APK.
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
      Path dump = work.resolve("framework-dump.txt");
      run(List.of(aapt2, "dump", "resources", framework.toString()), dump);
      // Keeps only public attributes of package 0x01: "resource 0x01010000 attr/name PUBLIC"
      // yields "name".
      Pattern a = Pattern.compile("resource 0x01[0-9a-f]{6} attr/([A-Za-z0-9_]+) PUBLIC");
      Set<String> s = new TreeSet<>();
      for (String line : Files.readAllLines(dump)) { Matcher m = a.matcher(line); if (m.find()) s.add(m.group(1)); }
      Files.write(cache, s);
      Files.delete(dump);
    }
    // Read back from the cache file on both paths, so a fresh dump and a cached one give the same
    // set.
    return new HashSet<>(Files.readAllLines(cache));
  }

  // ---- library R ------------------------------------------------------------------------------
  static int writeLibraryR(String pkg, List<Lib> libs, Map<String, Integer> ids, Path gen, List<String> report) throws IOException {
    Map<String, TreeMap<String, String>> types = new TreeMap<>();   // type -> name -> java initializer
    int missing = 0;
    Map<String, String[]> styleArrays = new TreeMap<>();             // styleable -> lib array values
    Map<String, Map<Integer, String>> styleChildren = new HashMap<>(); // styleable -> idx -> child name
    // Two passes per library: all int[] styleable names must be known before index lines can be
    // matched to them by prefix.
    for (Lib l : libs) {
      List<String> lines = Files.readAllLines(l.rtxt);
      for (String line : lines) {
        if (line.isBlank()) continue;
        String[] t = line.split(" ", 4);
        if (t[0].equals("int[]")) {
          // "{ 0x7f030001, 0x01010000 }" becomes the two strings 0x7f030001 and 0x01010000; "{ }"
          // becomes an empty array.
          String vals = t[3].replaceAll("[{}\\s]", "");
          styleArrays.put(t[2], vals.isEmpty() ? new String[0] : vals.split(","));
        }
      }
      for (String line : lines) {
        if (line.isBlank()) continue;
        String[] t = line.split(" ", 4);
        if (!t[0].equals("int")) continue;
        if (t[1].equals("styleable")) {
          // child index entry: <Styleable>_<attr> <index>; find the longest styleable name prefix
          String best = null;
          // With styleables Foo and Foo_Bar, the entry Foo_Bar_baz belongs to Foo_Bar with child
          // baz; a shortest match would give Foo and child Bar_baz.
          for (String s : styleArrays.keySet()) if (t[2].startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
          if (best == null) continue;
          // Keyed by the library's original index, so the children iterate in the library's array
          // order.
          styleChildren.computeIfAbsent(best, k -> new TreeMap<>()).put(Integer.parseInt(t[3].trim()), t[2].substring(best.length() + 1));
        } else {
          Integer id = ids.get(t[1] + "/" + t[2]);
          // A field the app's link did not produce is still emitted, as 0, so library code that
          // references it compiles.
          if (id == null) { missing++; report.add(pkg + ": R." + t[1] + "." + t[2] + " not in linked resources -> 0"); id = 0; }
          types.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], String.format("0x%08x", id));
        }
      }
    }
    TreeMap<String, String> styleable = new TreeMap<>();
    for (var e : styleArrays.entrySet()) {
      String s = e.getKey();
      String[] libVals = e.getValue();
      Map<Integer, String> children = styleChildren.getOrDefault(s, Map.of());
      List<long[]> attrs = new ArrayList<>();   // {id, original index}
      List<String> names = new ArrayList<>();
      for (var c : children.entrySet()) {
        String child = c.getValue();
        long id;
        // Framework attribute ids come from the library's own array at the child's original index,
        // since the app's R.txt holds only its own ids.
        if (child.startsWith("android_")) id = Long.decode(libVals[c.getKey()].trim());
        else {
          Integer i = ids.get("attr/" + child);
          if (i == null) { missing++; report.add(pkg + ": attr " + child + " of styleable " + s + " not linked -> 0"); i = 0; }
          // Masked to an unsigned long so the ids sort by their hex value.
          id = i & 0xffffffffL;
        }
        attrs.add(new long[] {id, names.size()});
        names.add(child);
      }
      // Children sorted by id: app attr 0x7f030005 at index 0 and android_lStar 0x01010000 at
      // index 1 swap, giving Foo_android_lStar = 0 and Foo_bar = 1.
      attrs.sort(Comparator.comparingLong(a -> a[0]));
      StringBuilder arr = new StringBuilder("{ ");
      for (int i = 0; i < attrs.size(); i++) {
        arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", attrs.get(i)[0]));
        // Each index field names the child's position in the sorted array, not its position in the
        // library's R.txt.
        styleable.put(s + "_" + names.get((int) attrs.get(i)[1]), Integer.toString(i));
      }
      styleable.put(s, arr.append(" }").toString());
    }
    if (!styleable.isEmpty()) types.put("styleable", styleable);
    StringBuilder src = new StringBuilder("/* Generated by tools/AndroidResources.java from the AAR R.txt and the app's linked ids. */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    // The TreeMaps give sorted nested classes and fields.
    for (var t : types.entrySet()) {
      src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
      for (var f : t.getValue().entrySet()) {
        boolean array = f.getValue().startsWith("{");
        src.append("    public static final int").append(array ? "[] " : " ").append(f.getKey()).append(" = ")
            .append(array ? "new int[] " : "").append(f.getValue()).append(";\n");
      }
      src.append("  }\n");
    }
    src.append("}\n");
    // One R.java per package, under the package's directory inside gen.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src.toString());
    return missing;
  }

  // ---- helpers ------------------------------------------------------------------------------
  static void run(List<String> cmd, Path log) throws IOException, InterruptedException {
    // stderr is merged into stdout so one stream carries all of the tool's output.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process pr;
    try {
      pr = pb.start();
    } catch (IOException e) {
      // Starting fails when the executable cannot be found, reported with the packages to install.
      throw new IllegalStateException("cannot run " + cmd.get(0) + ": install Debian's packages first: apt-get install aapt android-framework-res", e);
    }
    // All output is read before waitFor, so a child that fills the pipe cannot block forever.
    byte[] out = pr.getInputStream().readAllBytes();
    int rc = pr.waitFor();
    // The log is written even when the command fails.
    if (log != null) Files.write(log, out);
    if (rc != 0) {
      System.err.println(new String(out, StandardCharsets.UTF_8));
      throw new IllegalStateException("command failed (" + rc + "): " + String.join(" ", cmd));
    }
  }

  static String fingerprint(List<Path> files, String args) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(args.getBytes(StandardCharsets.UTF_8));
    for (Path f : files) {
      // Missing files add nothing, so one that appears later changes the hash.
      if (!Files.exists(f)) continue;
      // Path, size and modification time stand in for contents, so touching a file counts as a
      // change.
      md.update((f + "|" + Files.size(f) + "|" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
    }
    return HexFormat.of().formatHex(md.digest());
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order deletes children before their directories; a file that cannot be deleted is
    // skipped without an error.
    try (Stream<Path> s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
  }
}
