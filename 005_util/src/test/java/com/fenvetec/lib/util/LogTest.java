/*
 * Checks message templates in UtilLogMsg, and that UtilLogger.logToFile writes to its own logger.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.layout.PatternLayout;
import org.junit.Test;

public class LogTest {

	@Test(timeout = 5000)
	public void templatesReplaceEveryNumberedMacro() {
		// Every occurrence of a numbered macro is replaced, and a macro with no argument, {3},
		// stays as written.
		assertEquals("a-b-a {3}", UtilLogMsg.genMsg("{1}-{2}-{1} {3}", "a", "b"));
		assertEquals("x is null or emtpy!!!", UtilLogMsg.nullEmpty("x"));
		assertEquals("Invalid reqData instance, actual=A expected=DtoHttpReqData!!!", UtilLogMsg.invalidHttpReqData("A"));
		assertEquals("Response not found in q after 5 millisecond!!!", UtilLogMsg.responseTimeout("q", "5"));
		assertEquals("[u] outQId=q|outQData=d", UtilLogMsg.debugFlowMsg("u", "q", "d"));
		// A macro inside a value is kept, not filled in again.
		assertEquals("[u] d {2}", UtilLogMsg.debugFlowMsg("u", "d {2}"));
	}

	@Test
	public void logToFileWritesOnlyText() {
		StringWriter out = new StringWriter();
		// An appender writing level and message into a StringWriter is attached to the UtilLogger
		// logger at INFO, so the output can be read back.
		WriterAppender appender = WriterAppender.newBuilder().setName("test").setTarget(out)
				.setLayout(PatternLayout.newBuilder().withPattern("%p %m;").build()).build();
		appender.start();
		Configurator.setLevel(UtilLogger.class.getName(), Level.INFO);
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		context.getConfiguration().getLoggerConfig(UtilLogger.class.getName()).addAppender(appender, null, null);
		context.updateLoggers();

		UtilLogger.logToFile("saved");
		UtilLogger.logToFile("");

		// The empty message is not logged, so only the first call appears.
		assertEquals("INFO saved;", out.toString());
	}
}
