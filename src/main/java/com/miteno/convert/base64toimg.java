package com.miteno.convert;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.commons.codec.binary.Base64;

/**CLASE QUE DECODIFICA IMAGENES EN BASE64 Y LAS GUARDA EN UN ARCHIVO*/
public class base64toimg {

	public static void main(String[] args) throws Exception {		
		System.out.println("Libreria carga para decodificar imagenes");
		
	}
	
	/**
	 * Método que recibe la imagen codificada en base64 y la ruta del archivo donde se almacena
	 * @param sbase64
	 * @param Ruta
	 * @throws Exception
	 * Decodifica la imagen y la escribe en la ruta indicada */
	 public static void decodificar(String sbase64, String Ruta) throws Exception{
	 	// The file at Ruta is created or emptied here, before any decoding takes place.
	 	FileOutputStream fos = new FileOutputStream(Ruta);
	 	byte[] byteArray  =  new byte[999999];
	 		
		// Characters outside the Base64 alphabet, such as line breaks, are skipped. An empty
		// string produces an empty file.
		byteArray = Base64.decodeBase64(sbase64.getBytes());		
			
		try {
			fos.write(byteArray);
		} finally {
			fos.close(); 
		}
		
	}
	 
	 
	 /**
	  * Lee la imagen fija, la codifica en base64, la vuelve a decodificar
	  * y escribe el resultado en otro archivo */
	 public static void decodificarV2() throws Exception{
		    File f = new File("/opt/bantotal/archivosbt/spool/extractos/imagen.png");
		    FileInputStream fis = new FileInputStream(f);
		    try {
			    // The buffer size comes from the file length cast to int, so it only fits files under
			    // 2 GiB.
			    byte byteArray[] = new byte[(int)f.length()];
			    fis.read(byteArray);
			    System.out.println("Longitud del archivo");
			    System.out.println((int)f.length());
			    System.out.println(f.length());
			    byte[] imageString = new byte[9999999];
			    System.out.println("eNTRANDO AL TRY");
			    try {
		    	
			    	imageString = Base64.encodeBase64(byteArray);
		    	
		    	
				} catch (Exception e) {
					System.out.println("Respuesta del exception");
					System.out.println(e.toString());
				}
		    
		    
			    FileOutputStream fos = new FileOutputStream("/opt/bantotal/archivosbt/spool/extractos/imagenconvertida.png");
		 		
				// Decoding the text just encoded gives back the bytes read, so the output file copies
				// the input image.
				byteArray = Base64.decodeBase64(imageString);		
				
				try {
					fos.write(byteArray);
				} finally {
					fos.close(); 
				}
		    } finally {
		    	fis.close();
		    }
		  }
	 }
