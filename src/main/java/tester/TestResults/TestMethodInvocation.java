/*
 * Records a test that called a named method with given arguments, and writes the method name,
 * parameter names, arguments and expected value as its part of a TAP detail block. The base class
 * prints the status line and shared fields, then calls this renderToTAP with its indent.
 */
package tester.TestResults;

import java.io.PrintStream;
import java.util.List;

public class TestMethodInvocation extends TestResult {
  private final String methodName;
  private final List<String> paramNames;
  private final List<String> args;
  private final String expected;

  public TestMethodInvocation(
      boolean passed, boolean suppressed,
      double weight,
      String testName, String message,
      String methodName, List<String> paramNames, List<String> args,
      String expected) {
    super(passed, suppressed, weight, testName, message);

    this.methodName = methodName;
    this.paramNames = paramNames;
    this.args = args;
    this.expected = expected;
  }

  @Override
  protected void renderToTAP(PrintStream out, String indent) {
    out.printf("%smethodName: %s\n", indent, methodName);

    out.printf("%sparamNames: [\n", indent);
    for(String s : paramNames) {
      out.printf("%s%s%s,\n", indent, indent, escapeString(s));
    }
    out.printf("%s%s]\n", indent, indent);

    out.printf("%sargs: [\n", indent);
    for (String s : args) {
      out.printf("%s%s[\n", indent, indent);
      // Each argument may span several lines; renderPrintedValue splits it on newlines and returns
      // each escaped piece already prefixed by one indent, so with indent "  " these lines start
      // six spaces in.
      List<String> lines = renderPrintedValue(s, indent);
      for (String argLine : lines) {
        out.printf("%s%s%s,\n", indent, indent, argLine);
      }
      out.printf("%s%s],\n", indent, indent);
    }
    out.printf("%s%s%s]\n", indent, indent, indent);

    out.printf("%sexpected: [\n", indent);
    List<String> lines = renderPrintedValue(expected, indent);
    for (String s : lines) {
      out.printf("%s%s%s,\n", indent, indent, s);
    }
    out.printf("%s%s]\n", indent, indent);
  }
}
