/*
 * Checks how results render to TAP by capturing renderToTAP output in a byte buffer and comparing
 * the exact text. Each result gives an ok or not ok line and a "# More information" line. An
 * indented block follows between --- and ..., holding the message, the weight to six decimals, the
 * subtype's own fields and the suppressed flag. The escapeString and renderPrintedValue helpers
 * are also tested directly.
 */
package tester.TestResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TestResultTest {
  /**
   * Serves only as a receiver for the helper methods, so its field values never affect those
   * assertions.
   */
  private final TestResult anyResult =
      new TestCorrectException(true, false, 1.0, "t", "m", "C", "A", "a", "B", "b");

  private static String render(TestResult result, int testNum) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The stream flushes on every write, so all output is already in the buffer when toString
    // reads it.
    result.renderToTAP(new PrintStream(bytes, true), testNum);
    return bytes.toString();
  }

  @Test
  public void passingMethodInvocationPrintsOkLineAndBlock() {
    // The second argument holds a newline, and the expected block prints it as two quoted lines,
    // "[a," and " b]", inside its own bracketed list.
    TestResult result = new TestMethodInvocation(true, false, 1.0, "add works", "fine",
        "add", Arrays.asList("x", "y"), Arrays.asList("1", "[a,\n b]"), "3");
    assertEquals("ok 4 add works\n"
        + "# More information\n"
        + "  ---\n"
        + "  message: \"fine\"\n"
        + "  weight: 1.000000\n"
        + "  methodName: add\n"
        + "  paramNames: [\n"
        + "    \"x\",\n"
        + "    \"y\",\n"
        + "    ]\n"
        + "  args: [\n"
        + "    [\n"
        + "      \"1\",\n"
        + "    ],\n"
        + "    [\n"
        + "      \"[a,\",\n"
        + "      \" b]\",\n"
        + "    ],\n"
        + "      ]\n"
        + "  expected: [\n"
        + "      \"3\",\n"
        + "    ]\n"
        + "  suppressed: false\n"
        + "  ...\n", render(result, 4));
  }

  @Test
  public void failingExceptionCheckPrintsNotOkLineAndEscapedMessages() {
    TestResult result = new TestCorrectException(false, false, 2.5, "parse fails", "wrong",
        "Parser", "java.lang.NumberFormatException", "For input string: \"abc\"",
        "java.lang.IllegalStateException", "bad state");
    assertEquals("not ok 2 parse fails\n"
        + "# More information\n"
        + "  ---\n"
        + "  message: \"wrong\"\n"
        + "  weight: 2.500000\n"
        + "  targetClassName: Parser\n"
        + "  actualExnName: java.lang.NumberFormatException\n"
        + "  actualExnMessage: \"For input string: \\\"abc\\\"\"\n"
        + "  expectedExnName: java.lang.IllegalStateException\n"
        + "  expectedExnMessage: \"bad state\"\n"
        + "  suppressed: false\n"
        + "  ...\n", render(result, 2));
    // A null exception message prints as a bare null, not a quoted string.
    TestResult noMessage = new TestCorrectException(false, false, 1.0, "t", "m",
        "Parser", "java.lang.IllegalStateException", null, "B", null);
    assertTrue(render(noMessage, 1).contains("  actualExnMessage: null\n"));
  }

  @Test
  public void suppressedResultPrintsNothing() {
    TestResult result = new TestCorrectException(false, true, 1.0, "hidden", "no",
        "Parser", "A", "a", "B", "b");
    assertEquals("", render(result, 3));
  }

  @Test
  public void escapeStringEscapesBackslashQuoteAndNewline() {
    assertEquals("\"a\\\\b\"", anyResult.escapeString("a\\b"));
    assertEquals("\"say \\\"hi\\\"\"", anyResult.escapeString("say \"hi\""));
    assertEquals("\"one\\ntwo\"", anyResult.escapeString("one\ntwo"));
    // A backslash followed by a quote becomes \\ then \", so the backslash added for the quote is
    // not escaped again.
    assertEquals("\"\\\\\\\"\"", anyResult.escapeString("\\\""));
  }

  @Test
  public void renderPrintedValueGivesOneQuotedEntryALine() {
    // The value is split at each newline, and every piece is escaped, quoted and prefixed with the
    // given indent.
    List<String> lines = anyResult.renderPrintedValue("x\n\"y\"", "  ");
    assertEquals(Arrays.asList("  \"x\"", "  \"\\\"y\\\"\""), lines);
    // An empty value still gives one line holding an empty quoted string rather than no lines.
    assertEquals(Arrays.asList("  \"\""), anyResult.renderPrintedValue("", "  "));
  }
}
