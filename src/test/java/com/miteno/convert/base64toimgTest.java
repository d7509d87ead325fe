/*
 * Checks base64toimg through its public effects: the banner main prints, the bytes decodificar
 * leaves in a target file, and the file decodificarV2 produces in a fixed spool directory.
 */
package com.miteno.convert;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class base64toimgTest {

	@Test
	public void mainImprimeCarga() throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// Captures main's console output; the finally block restores System.out even if main
		// throws.
		System.setOut(new PrintStream(salida));
		try {
			base64toimg.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		assertTrue(salida.toString().contains("Libreria carga para decodificar imagenes"));
	}

	@Test
	public void decodificarEscribeBytes() throws Exception {
		File ruta = File.createTempFile("img", ".png");
		ruta.deleteOnExit();
		// Pre-filling 50 bytes proves the later 4-byte "Hola" replaces the file rather than
		// appending.
		Files.write(ruta.toPath(), new byte[50]);
		base64toimg.decodificar("SG9s\nYQ==", ruta.getPath());
		assertArrayEquals("Hola".getBytes(), Files.readAllBytes(ruta.toPath()));
		base64toimg.decodificar("", ruta.getPath());
		assertEquals(0, ruta.length());
	}

	@Test
	public void decodificarV2CopiaImagen() throws Exception {
		File dir = new File("/opt/bantotal/archivosbt/spool/extractos");
		dir.mkdirs();
		byte[] datos = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
		Files.write(new File(dir, "imagen.png").toPath(), datos);
		File convertida = new File(dir, "imagenconvertida.png");
		// Removing any earlier output keeps a previous run's file from satisfying the assertion.
		convertida.delete();
		base64toimg.decodificarV2();
		assertArrayEquals(datos, Files.readAllBytes(convertida.toPath()));
	}
}
