package tester.TestResults;

import java.io.PrintStream;

/**
 * Result for a test that checks a thrown exception. It keeps the actual and expected exception
 * name and message side by side for the report.
 */
public class TestCorrectException extends TestResult {
  private final String className;

  private final String actualExnName;
  private final String actualExnMessage;

  private final String expectExnName;
  private final String expectExnMessage;

  public TestCorrectException(
      boolean passed, boolean suppressed,
      double weight,
      String testName, String message,
      String className,
      String actualExnName, String actualExnMessage,
      String expectExnName, String expectExnMessage) {
    super(passed, suppressed, weight, testName, message);

    this.className = className;

    this.actualExnName = actualExnName;
    this.actualExnMessage = actualExnMessage;

    this.expectExnName = expectExnName;
    this.expectExnMessage = expectExnMessage;
  }

  @Override
  protected void renderToTAP(PrintStream out, String indent) {
    // The names are printed as they are; the free-text messages go through escapeString, and a
    // missing (null) message prints as null. Each line is prefixed by the indent the base renderer
    // passes.
    out.printf("%stargetClassName: %s\n", indent, className);
    out.printf("%sactualExnName: %s\n", indent, actualExnName);
    out.printf("%sactualExnMessage: %s\n", indent,
        actualExnMessage == null ? null : escapeString(actualExnMessage));

    out.printf("%sexpectedExnName: %s\n", indent, expectExnName);
    out.printf("%sexpectedExnMessage: %s\n", indent,
        expectExnMessage == null ? null : escapeString(expectExnMessage));
  }
}
