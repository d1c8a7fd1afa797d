/*
 * Holds the outcome shared by every test kind and writes it as a TAP entry: a status line with the
 * test number, then a YAML-style block between --- and ... in which each subclass adds its own
 * fields through the abstract renderToTAP overload.
 */
package tester.TestResults;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public abstract class TestResult {
  public final boolean passed;
  public final boolean suppressed;
  public final String testName;
  public final String message;
  public final double weight;

  public TestResult(boolean passed, boolean suppressed, double weight, String testName, String message) {
    this.passed = passed;
    this.testName = testName;
    this.weight = weight;
    this.suppressed = suppressed;
    this.message = message;
  }

  public boolean isSuppressed() {
    return this.suppressed;
  }

  /**
   * A suppressed result prints nothing at all, so the fixed suppressed: false line is reached only
   * for unsuppressed results.
   */
  public final void renderToTAP(PrintStream out, int testNum) {
    if (this.suppressed) {
      return;
    } else if (this.passed) {
      out.printf("ok %d %s\n", testNum, testName);
    } else {
      out.printf("not ok %d %s\n", testNum, testName);
    }

    out.printf("# More information\n");
    out.printf("  ---\n");
    out.printf("  message: %s\n", escapeString(this.message));
    out.printf("  weight: %f\n", weight);
    this.renderToTAP(out, "  ");
    out.printf("  suppressed: false\n");
    out.printf("  ...\n");
  }

  /**
   * Backslashes are doubled first so that the ones added before quotes and newlines are not
   * doubled again; input a"b comes out as "a\"b".
   */
  protected String escapeString(String s) {
    s = s.replace("\\", "\\\\");
    s = s.replace("\"", "\\\"");
    s = s.replace("\n", "\\n");
    return "\"" + s + "\"";
  }

  protected List<String> renderPrintedValue(String s, String indent) {
    String[] lines = s.split("\n");
    List<String> sL = new ArrayList<>();
    for (String line : lines) {
      sL.add(indent + escapeString(line));
    }
    return sL;
  }

  protected abstract void renderToTAP(PrintStream out, String indent );
}
