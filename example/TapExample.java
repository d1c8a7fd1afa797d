/*
 * Builds three sample results, prints a TAP version 13 header and a plan that counts the
 * unsuppressed ones, then has each result render itself to standard output with its one-based list
 * position as its test number.
 */
package example;

import java.util.List;
import tester.TestResults.TestCorrectException;
import tester.TestResults.TestMethodInvocation;
import tester.TestResults.TestResult;

/** Does a test runner's part: prints the TAP header and plan, then renders three results. */
public class TapExample {
  public static void main(String[] args) {
    // The first boolean is pass and the second is suppressed, so only the last entry is hidden and
    // the plan reads 1..2.
    List<TestResult> results = List.of(
        new TestMethodInvocation(true, false, 1.0, "add(1, 2)", "returned what was expected",
            "add", List.of("a", "b"), List.of("1", "2"), "3"),
        new TestCorrectException(false, false, 2.0, "parse(\"abc\")", "wrong exception",
            "Parser", "java.lang.NumberFormatException", "For input string: \"abc\"",
            "java.lang.IllegalArgumentException", "not a number"),
        new TestMethodInvocation(true, true, 1.0, "hidden", "", "add", List.of(), List.of(), ""));
    System.out.printf("TAP version 13\n");
    // A suppressed result prints no line, so the plan counts only the others.
    System.out.printf("1..%d\n", results.stream().filter(r -> !r.isSuppressed()).count());
    for (int i = 0; i < results.size(); i++) {
      results.get(i).renderToTAP(System.out, i + 1);
    }
  }
}
