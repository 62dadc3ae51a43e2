// Build step run by exec-maven-plugin (JDK single-file source launcher): copies the app's sources
// (src/main/java) into the directory that kotlinc and javac compile, leaving out every file that
// matches a glob in excluded-sources.txt, the one list of the sources not (yet) in the build.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]), list = Paths.get(args[1]), out = Paths.get(args[2]);
    List<PathMatcher> excluded = new ArrayList<>();
    for (String line : Files.readAllLines(list)) {
      line = line.replaceAll("#.*", "").trim();
      if (!line.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
    }
    if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int copied = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(f);
        if (excluded.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
        Files.createDirectories(out.resolve(rel).getParent());
        Files.copy(f, out.resolve(rel));
        copied++;
      }
    }
    System.out.printf("[sources] %d files to compile, %d left out by %s%n", copied, left, list);
  }
}
