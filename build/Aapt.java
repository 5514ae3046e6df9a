/*
 * Each AAR found under target/aar/main and target/aar/test is unpacked, and every jar inside it is
 * extracted into the matching class output directory. While doing so, main builds one aapt command
 * line: the app's res directory comes first, then each main AAR's res directory once fixIds has
 * rewritten its values files, and each such AAR's manifest package is gathered for
 * --extra-packages. A single aapt run then writes the R sources and the resource package. Only
 * after it succeeds is the properties file written that points tests at those outputs.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin): unpacks the AARs that maven-dependency-plugin copied to
 * target/aar/{main,test} (their classes into target/classes or target/test-classes), compiles the
 * app's and the AARs' resources with Debian's aapt into R sources and a resource package, and writes
 * the config Robolectric reads to find them.
 * Arguments: the target directory and the framework-res.apk to link against.
 */
public class Aapt {
    public static void main(String[] args) throws Exception {
        // Both arguments are required; with fewer, the array access throws before anything is
        // unpacked.
        Path target = Paths.get(args[0]);
        Path framework = Paths.get(args[1]);
        if (!Files.exists(framework)) {
            throw new IllegalStateException(framework + " is missing: apt-get install aapt android-framework-res");
        }
        // aapt takes the first match across several -S directories from left to right, so the
        // app's src/main/res, added here first, wins over any AAR resource with the same name;
        // --auto-add-overlay lets the later directories add resources the app lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", framework.toString(),
                "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", "src/main/res"));
        List<String> packages = new ArrayList<>();
        for (String kind : new String[]{"main", "test"}) {
            Path classes = target.resolve(kind.equals("main") ? "classes" : "test-classes");
            // listFiles gives null when the directory does not exist, for example when no test
            // AARs were copied, and the loop then treats it as empty.
            File[] aars = target.resolve("aar/" + kind).toFile().listFiles();
            for (File aar : aars == null ? new File[0] : aars) {
                Path dir = target.resolve("aar/unpacked/" + aar.getName());
                unzip(aar.toPath(), dir);
                // Jars extract straight into classes or test-classes, so later jars overwrite
                // entries of the same name written by earlier ones.
                for (File jar : jars(dir)) {
                    unzip(jar.toPath(), classes);
                }
                Path res = dir.resolve("res");
                // Resources are taken from main AARs only; the res directory of a test AAR is
                // never passed to aapt.
                if (kind.equals("main") && Files.isDirectory(res)) {
                    fixIds(res);
                    command.add("-S");
                    command.add(res.toString());
                    // An AAR that has res but no AndroidManifest.xml makes readString throw and
                    // stops the build.
                    String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                    // Only the first package attribute counts, so package="androidx.core" adds
                    // androidx.core and an R class is generated for it too.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) {
                        packages.add(m.group(1));
                    }
                }
            }
        }
        command.add("--extra-packages");
        // aapt reads this option as a colon-separated list, e.g. "a.b:c.d" for two AARs.
        command.add(String.join(":", packages));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // The run shares this process's console, and its exit code decides whether the config
        // below is written.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The paths are absolute so that they resolve no matter which working directory the tests
        // run in.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_custom_package=valvovex.funnyvideostatus\n");
    }

    /**
     * Returns classes.jar when present, then every .jar in libs in the order listFiles gives; with
     * neither, the list is empty.
     */
    static List<File> jars(Path dir) {
        List<File> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar").toFile());
        }
        File[] libs = dir.resolve("libs").toFile().listFiles((d, name) -> name.endsWith(".jar"));
        if (libs != null) {
            jars.addAll(Arrays.asList(libs));
        }
        return jars;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Directories are skipped because each file's parent is created below, META-INF
                // entries are never copied, and an entry such as "../x" whose normalized path
                // leaves the target directory is dropped.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") || !out.startsWith(to)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // The copy reads only the current entry's bytes from the stream and overwrites any
                // file already at that path.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt v1 can't read aapt2's {@code <id name="x"/>} in values files. */
    static void fixIds(Path res) throws IOException {
        // Only files directly in values, values-v21 and similar directories are scanned; nested
        // folders are not.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path values : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(values, "*.xml")) {
                    for (Path file : files) {
                        String xml = Files.readString(file);
                        // Only the self-closing form with name as its sole attribute changes, e.g.
                        // <id name="foo"/> becomes <item type="id" name="foo"/>, and a file is
                        // rewritten only when something changed.
                        String fixed = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        if (!fixed.equals(xml)) {
                            Files.writeString(file, fixed);
                        }
                    }
                }
            }
        }
    }
}
