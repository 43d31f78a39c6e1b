/*
 * Splits and joins file paths on the platform separator and wraps simple disk operations: creating
 * folders, reading and writing whole files, and naming config files.
 */
package com.fenvetec.lib.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UtilFile {

	public static String getFilePath(String filename) {
		String res = "";

		// Requires a separator after the first character, so "name.cfg" and "/name.cfg" both give
		// "", while "conf/name.cfg" gives "conf" where the separator is "/".
		if (filename.lastIndexOf(File.separator) > 0) {
			File file = new File(filename);

			String absolutePath = file.getPath();

			res = Validation.hasValue(absolutePath) ? absolutePath.substring(0, absolutePath.lastIndexOf(File.separator)) : "";
		}

		return res;

	}

	public static String addPath(String path, String filename) {
		StringBuilder res = new StringBuilder(path);
		
		if (res.length() > 0) {
			// Adds a separator only when the path does not already end with one; an empty path
			// returns the filename alone.
			if(res.lastIndexOf(File.separator) != (res.length()-1)) {
				res.append(File.separator);
			}
		}
		
		res.append(filename);
		
		return res.toString();
		
	}

	public static String getFileName(String filename) {
		String res = filename;

		if (filename.lastIndexOf(File.separator) > 0) {
			File file = new File(filename);

			res = file.getName();
		}

		return res;
	}

	public static void createFolder(String folder) {
		File file = new File(folder);

		if(!file.exists()) {
			file.mkdirs();
		}
	}

	public static void writeFile(String filename, byte[] data) throws IOException {
		// With no open options, Files.write creates the file or truncates and overwrites an
		// existing one.
		Files.write(Paths.get(filename), data);
	}

	public static byte[] readFile(String filename) throws IOException {
		return Files.readAllBytes(Paths.get(filename));
	}
	
	/**
	 * @return conf filename
	 */
	public static String genConfFilename(String confId) {
		return UtilString.build(confId,".cfg");
	}
}
