/*
 * Reads the AndroidRuntime error lines from the logcat buffer and returns the crash output that is
 * newer than the last recorded exception time and mentions the host app or this agent.
 * analyseException drives the work: runLogcat dumps the buffer, and each line's leading timestamp
 * is compared with UserAgentInfo.getLastExpTime. Surviving lines lose their time and tag prefix,
 * and extractSummary then picks a one-line summary. The static packageName is refreshed on each
 * call.
 */
package cn.welravia.android.usragent;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.welravia.android.usragent.util.Logger;

/**
 * ExceptionAnalyzer 类用于分析 Java 应用程序中的异常信息。
 *
 */
public final class ExceptionAnalyzer {

  private static String packageName;

  private static String ownPackage = "cn.welravia.android.usragent";

  /**
   * With -d, logcat dumps the buffer and exits, so the read loop ends. With -v time, each line
   * starts with "MM-dd HH:mm:ss.SSS", which is the text the timestamp filter compares.
   */
  private static String logcatCommand = "logcat -d -v time -s AndroidRuntime:e ";

  private static String exceptionTag = "LastException";

  /**
   * 取得异常信息摘要
   *
   * @param strStackTrace java 异常信息
   * @return 异常信息摘要
   */
  private static String extractSummary(String strStackTrace) {
    // Prefers the first "Caused by:" line, then the line just before the first "at" frame, and
    // otherwise the first line. Example: "java.lang.X: boom\n\tat a.b(C.java:1)" yields
    // "java.lang.X: boom".
    String strSummary;
    if (strStackTrace != null) {
      String[] straLines = strStackTrace.split("\n");
      strSummary = straLines[0];
      Boolean isSummaryOk = true;
      for (int i = 0; i < straLines.length; i++) {
        if (straLines[i].trim().startsWith("Caused by: ")) {
          strSummary = straLines[i];
          isSummaryOk = false;
          break;
        }
      }
      if (isSummaryOk) {
        for (int j = 0; j < straLines.length; j++) {
          if (straLines[j].trim().startsWith("at ")) {
            if ((j - 1) >= 0) {
              strSummary = straLines[j - 1];
              break;
            }
          }
        }
      }
      Logger.debug(strSummary);

      // A 600-character summary is cut to its first 499 characters.
      if (strSummary.length() > 500) {
        strSummary = strSummary.substring(0, 499);
      }
    } else {
      strSummary = "";
    }
    return strSummary;
  }

  /**
   * 分析 java 异常
   *
   * @param context Context
   * @return String[]字符串数组，索引为0的元素是java异常的摘要，索引为1的元素是异常的详细信息。
   * logcat 中没有异常、异常与该app无关或没有新的异常时返回 null；
   * 异常信息含有 “cn.welravia.android.usragent”字样时，索引为0的元素为 "usragent"；
   * 否则异常信息含有 context.getPackageName()所返回字符串时，索引为0的元素为异常摘要。
   */
  static String[] analyseException(Context context) {
    String[] straException = null;
    packageName = context.getPackageName();
    // get the last exception exist in logcat buffer
    String strLastException = runLogcat(logcatCommand);
    // A null value here means logcat failed or its output had no "exception" text; in either case
    // the method returns null.
    if (strLastException != null) {
      // Initialize the pattern of regular expression
      String strLastExceptionTrim = "\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.\\d\\d\\d[:]* [A-Za-z]/[A-Za-z0-9\\.]+"
          + "\\([ ]*\\d*\\):";
      // Matches a prefix such as "01-02 03:04:05.678 E/AndroidRuntime( 123):", and replaceAll
      // removes it so that only the message text remains.
      Pattern pLastExceptionTrim = Pattern.compile(strLastExceptionTrim);
      String[] result = new String[]{"summary", "exception"};
      straException = result;
      if ((strLastException.contains(packageName)) || (strLastException.contains(ownPackage))) {
        String lastExceptionTimeInProperity;
        Logger.debug(exceptionTag, "have mypkg exception log");
        String tagTemp = "******";
        // The stored time defaults to "00-00 00:00:00.000", so on a first run every timestamped
        // line compares as newer.
        lastExceptionTimeInProperity = UserAgentInfo.getLastExpTime(context);
        String[] straLogcatOutput = strLastException.split("\n");
        String completeStackTrace = "";
        for (int j = 0; j < straLogcatOutput.length; j++) {
          // Compares the first 18 characters of each line, the length of the stored time, as text;
          // within one year, "MM-dd HH:mm:ss.SSS" sorts in time order. The "01" versus "12" test
          // admits January lines when the last recorded time is in December.
          tagTemp = straLogcatOutput[j].substring(0, lastExceptionTimeInProperity.length());
          if ((tagTemp.compareTo(lastExceptionTimeInProperity) > 0) || (tagTemp.substring(0, 2)
              .equals("01") && lastExceptionTimeInProperity.substring(0, 2).equals("12"))) {
            Matcher lastExceptionMatchTrim = pLastExceptionTrim.matcher(straLogcatOutput[j]);
            String strTemp = lastExceptionMatchTrim.replaceAll("") + "\n";
            completeStackTrace = completeStackTrace + strTemp;
          }
        }
        if (completeStackTrace.equals("")) {
          Logger.debug(exceptionTag, "after filter:" + "null");
          straException = null;
        } else if (completeStackTrace.contains(ownPackage)) {
          Logger.debug(exceptionTag, "after filter:" + completeStackTrace);
          straException[0] = "usragent";
          straException[1] = completeStackTrace;
        } else if (completeStackTrace.contains(packageName)) {
          Logger.debug(exceptionTag, "after filter:" + completeStackTrace);
          straException[0] = extractSummary(completeStackTrace);
          straException[1] = completeStackTrace;
        } else {
          // If newer lines exist but none mention either package, the result is null.
          straException = null;
        }
      } else {
        straException = null;
        Logger.debug(exceptionTag, "NO contains packageName");
      }
    }
    if (straException != null) {
      Logger.debug(exceptionTag, "analyseException result=<" + straException[0] + ">," +
          straException[1]);
    }
    return straException;
  }

  /**
   * 获取 java 异常的 logcat 输出
   *
   * @param strCommand String
   * @return String 异常的 logcat 输出
   */
  private static String runLogcat(String strCommand) {
    // Collects all output lines into one string and returns it only if it contains "exception" in
    // any case; otherwise it returns null, and it also returns null when the command fails.
    String strLogcatOutput = "";
    String strExceptionLog = null;
    try {
      Process procCommand = Runtime.getRuntime().exec(strCommand);
      InputStream stdInputStream = procCommand.getInputStream();
      Reader readerInput = new InputStreamReader(stdInputStream);
      BufferedReader buffReaderErr = new BufferedReader(readerInput, 1024);

      String strTmp = buffReaderErr.readLine();
      while (strTmp != null) {
        strLogcatOutput += strTmp + "\n";
        strTmp = buffReaderErr.readLine();
      }

      if (strLogcatOutput.toLowerCase().contains("exception")) {
        strExceptionLog = strLogcatOutput;
      }
    } catch (Exception ex) {
      Logger.error(exceptionTag, "onError Exception");
    }
    return strExceptionLog;
  }

}
