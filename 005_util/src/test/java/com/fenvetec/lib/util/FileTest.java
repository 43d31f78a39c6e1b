/*
 * Checks UtilFile path joining, folder creation, and writing and reading bytes, all inside a
 * temporary folder that JUnit removes after each test.
 */
package com.fenvetec.lib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writeAndReadInANewFolder() throws Exception {
		String folder = UtilFile.addPath(tmp.getRoot().getPath(), "a" + File.separator + "b");
		// createFolder builds both a and b, as the isDirectory check confirms.
		UtilFile.createFolder(folder);
		// The config file name for app is app.cfg.
		String filename = UtilFile.addPath(folder, UtilFile.genConfFilename("app"));
		UtilFile.writeFile(filename, new byte[] { 1, 2 });

		assertTrue(new File(folder).isDirectory());
		assertArrayEquals(new byte[] { 1, 2 }, UtilFile.readFile(filename));
		assertEquals(folder, UtilFile.getFilePath(filename));
		assertEquals("app.cfg", UtilFile.getFileName(filename));
	}

	@Test
	public void pathsJoinWithOneSeparator() {
		String s = File.separator;

		// A trailing separator on the first part is not doubled, and an empty first part leaves
		// the name alone; a bare file name has an empty folder.
		assertEquals("a" + s + "b", UtilFile.addPath("a" + s, "b"));
		assertEquals("b", UtilFile.addPath("", "b"));
		assertEquals("", UtilFile.getFilePath("b.cfg"));
		assertEquals("b.cfg", UtilFile.getFileName("b.cfg"));
	}
}
