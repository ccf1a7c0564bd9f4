/*
 * Maps file-extension names to MIME type strings and groups some of them into arrays of accepted
 * formats. getType joins any chosen set into one "|" separated string. Every field is an implicit
 * public static final constant, so a type is read directly by name. Several names share one value,
 * such as JPG, JPEG and JPE for image/jpeg, so mapping back from a type to an extension is not one
 * to one.
 */
package com.obnelia.study.common;

public interface FileMimeType {
    /**
     * Type string for Android package archives.
     */
    String APK="application/vnd.android.package-archive";
    /**
     * A wildcard pattern that matches any image subtype, not a concrete type a file reports. An
     * equals check against a real type such as image/png never matches it.
     */
    String IMAGE="image/*";
	/**
	 * Word, Excel and PowerPoint each appear as the legacy binary type, the Office Open XML type
	 * and an Office Open XML template type.
	 */
	String DOC="application/msword";
	String DOCX="application/vnd.openxmlformats-officedocument.wordprocessingml.document";
	String DOTX="application/vnd.openxmlformats-officedocument.wordprocessingml.template";
	String XLS="application/vnd.ms-excel";
	String XLSX="application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
	String XLTX="application/vnd.openxmlformats-officedocument.spreadsheetml.template";
	String PPT="application/vnd.ms-powerpoint";
	String PPTX="application/vnd.openxmlformats-officedocument.presentationml.presentation";
	String POTX="application/vnd.openxmlformats-officedocument.presentationml.template";
	String PPSX="application/vnd.openxmlformats-officedocument.presentationml.slideshow";
	String TXT="text/plain";
	String PDF="application/pdf";
	String MP3="audio/mpeg";
	String MP4="video/mp4";
	String GIF="image/gif";
	String JPG="image/jpeg";
	/**
	 * Same value as JPG, so an array listing both holds image/jpeg twice. A membership check still
	 * works, but an entry count includes the repeat.
	 */
	String JPEG="image/jpeg";
	String PNG="image/png";
	/**
	 * Archive types that also appear in the accepted-format arrays below.
	 */
	String ZIP="application/zip";
	String RAR="application/x-rar-compressed";
	String TAR="application/x-tar";
	String Z7="application/x-7z-compressed";
	String AI="application/postscript";
	/**
	 * AIF, AIFC and AIFF all resolve to audio/x-aiff.
	 */
	String AIF="audio/x-aiff";
	String AIFC="audio/x-aiff";
	String AIFF="audio/x-aiff";
	String ASC="text/plain";
	String ATOM="application/atom+xml";
	String AU="audio/basic";
	String AVI="video/x-msvideo";
	String BCPIO="application/x-bcpio";
	String BIN="application/octet-stream";
	String BMP="image/bmp";
	String BZ2="application/x-bzip2";
	String CDF="application/x-netcdf";
	String CGM="image/cgm";
	String CHRT="application/x-kchart";
	String CPIO="application/x-cpio";
	String CPT="application/mac-compactpro";
	String CSH="application/x-csh";
	String CSS="text/css";
	String DCR="application/x-director";
	String DIF="video/x-dv";
	String DIR="application/x-director";
	String DJV="image/vnd.djvu";
	String DJVU="image/vnd.djvu";
	/**
	 * DLL, DMG, DMS, EXE and several other names fall back to the generic octet-stream type, so
	 * those files cannot be told apart by type alone.
	 */
	String DLL="application/octet-stream";
	String DMG="application/octet-stream";
	String DMS="application/octet-stream";
	String DTD="application/xml-dtd";
	String DV="video/x-dv";
	String DVI="application/x-dvi";
	String DXR="application/x-director";
	String EPS="application/postscript";
	String ETX="text/x-setext";
	String EXE="application/octet-stream";
	String EZ="application/andrew-inset";
	String FLV="video/x-flv";
	String GPP="video/3gpp";
	String GRAM="application/srgs";
	String GRXML="application/srgs+xml";
	String GTAR="application/x-gtar";
	String GZ="application/x-gzip";
	String HDF="application/x-hdf";
	String HQX="application/mac-binhex40";
	/**
	 * HTM and HTML share text/html.
	 */
	String HTM="text/html";
	String HTML="text/html";
	String ICE="x-conference/x-cooltalk";
	String ICO="image/x-icon";
	String ICS="text/calendar";
	String IEF="image/ief";
	String IFB="text/calendar";
	String IGES="model/iges";
	String IGS="model/iges";
	String JAD="text/vnd.sun.j2me.app-descriptor";
	String JAR="application/java-archive";
	String JNLP="application/x-java-jnlp-file";
	String JP2="image/jp2";
	String JPE="image/jpeg";
	String JS="application/javascript";
	String JSON="application/json";
	String KAR="audio/midi";
	String KIL="application/x-killustrator";
	String KSP="application/x-kspread";
	String LATEX="application/x-latex";
	String LHA="application/octet-stream";
	String LZH="application/octet-stream";
	String M3U="audio/x-mpegurl";
	String M4A="audio/mp4a-latm";
	String M4P="audio/mp4a-latm";
	String M4U="video/vnd.mpegurl";
	String M4V="video/x-m4v";
	String MAC="image/x-macpaint";
	String MAN="application/x-troff-man";
	String MATHML="application/mathml+xml";
	String ME="application/x-troff-me";
	String MESH="model/mesh";
	String MID="audio/midi";
	String MIDI="audio/midi";
	String MIF="application/vnd.mif";
	String MOV="video/quicktime";
	String MOVIE="video/x-sgi-movie";
	String MP2="audio/mpeg";
	/**
	 * MPE, MPEG and MPG map to video/mpeg, whereas MP2, MPGA and MP3 map to audio/mpeg, so the
	 * audio and video MPEG names are not interchangeable.
	 */
	String MPE="video/mpeg";
	String MPEG="video/mpeg";
	String MPG="video/mpeg";
	String MPGA="audio/mpeg";
	String MS="application/x-troff-ms";
	String MSH="model/mesh";
	String MXU="video/vnd.mpegurl";
	String NC="application/x-netcdf";
	String ODA="application/oda";
	String ODB="application/vnd.oasis.opendocument.database";
	String ODC="application/vnd.oasis.opendocument.chart";
	String ODF="application/vnd.oasis.opendocument.formula";
	String ODG="application/vnd.oasis.opendocument.graphics";
	String ODI="application/vnd.oasis.opendocument.image";
	String ODM="application/vnd.oasis.opendocument.text-master";
	String ODP="application/vnd.oasis.opendocument.presentation";
	String ODS="application/vnd.oasis.opendocument.spreadsheet";
	String ODT="application/vnd.oasis.opendocument.text";
	/**
	 * OGG is the audio type and OGV the video type, even though both share the ogg subtype.
	 */
	String OGG="audio/ogg";
	String OGV="video/ogg";
	String OTG="application/vnd.oasis.opendocument.graphics-template";
	String OTH="application/vnd.oasis.opendocument.text-web";
	String OTP="application/vnd.oasis.opendocument.presentation-template";
	String OTS="application/vnd.oasis.opendocument.spreadsheet-template";
	String OTT="application/vnd.oasis.opendocument.text-template";
	String PBM="image/x-portable-bitmap";
	String PCT="image/pict";
	String PDB="chemical/x-pdb";
	String PGM="image/x-portable-graymap";
	String PGN="application/x-chess-pgn";
	String PIC="image/pict";
	String PICT="image/pict";
	String PNM="image/x-portable-anymap";
	String PNT="image/x-macpaint";
	String PNTG="image/x-macpaint";
	String PPM="image/x-portable-pixmap";
	String PS="application/postscript";
	String QT="video/quicktime";
	String QTI="image/x-quicktime";
	String QTIF="image/x-quicktime";
	String RA="audio/x-pn-realaudio";
	String RAM="audio/x-pn-realaudio";
	String RAS="image/x-cmu-raster";
	String RDF="application/rdf+xml";
	String RGB="image/x-rgb";
	String RM="application/vnd.rn-realmedia";
	String ROFF="application/x-troff";
	String RPM="application/x-rpm";
	String RTF="text/rtf";
	String RTX="text/richtext";
	String SGM="text/sgml";
	String SGML="text/sgml";
	String SH="application/x-sh";
	String SHAR="application/x-shar";
	String SILO="model/mesh";
	String SIS="application/vnd.symbian.install";
	String SIT="application/x-stuffit";
	String SKD="application/x-koan";
	String SKM="application/x-koan";
	String SKP="application/x-koan";
	String SKT="application/x-koan";
	/**
	 * Single-slide Office Open XML presentation type, distinct from PPTX, POTX and PPSX.
	 */
	String SLDX="application/vnd.openxmlformats-officedocument.presentationml.slide";
	String SMI="application/smil";
	String SMIL="application/smil";
	String SND="audio/basic";
	String SO="application/octet-stream";
	String SPL="application/x-futuresplash";
	String SRC="application/x-wais-source";
	String STC="application/vnd.sun.xml.calc.template";
	String STD="application/vnd.sun.xml.draw.template";
	String STI="application/vnd.sun.xml.impress.template";
	String STREAM="application/octet-stream";
	String STW="application/vnd.sun.xml.writer.template";
	String SV4CPIO="application/x-sv4cpio";
	String SV4CRC="application/x-sv4crc";
	String SVG="image/svg+xml";
	String SWF="application/x-shockwave-flash";
	String SXC="application/vnd.sun.xml.calc";
	String SXD="application/vnd.sun.xml.draw";
	String SXG="application/vnd.sun.xml.writer.global";
	String SXI="application/vnd.sun.xml.impress";
	String SXM="application/vnd.sun.xml.math";
	String SXW="application/vnd.sun.xml.writer";
	String T="application/x-troff";
	String TCL="application/x-tcl";
	String TEX="application/x-tex";
	String TEXI="application/x-texinfo";
	String TEXINFO="application/x-texinfo";
	/**
	 * TIF and TIFF share image/tiff, so the notice image array holds that string twice.
	 */
	String TIF="image/tiff";
	String TIFF="image/tiff";
	String TORRENT="application/x-bittorrent";
	String TR="application/x-troff";
	String TSV="text/tab-separated-values";
	String USTAR="application/x-ustar";
	String VCD="application/x-cdlink";
	String VRML="model/vrml";
	String VXML="application/voicexml+xml";
	String WAV="audio/x-wav";
	String WAX="audio/x-ms-wax";
	String WBMP="image/vnd.wap.wbmp";
	String WBXML="application/vnd.wap.wbxml";
	String WEBM="video/webm";
	String WEBP="image/webp";
	String WM="video/x-ms-wm";
	String WMA="audio/x-ms-wma";
	String WML="text/vnd.wap.wml";
	String WMLC="application/vnd.wap.wmlc";
	String WMLS="text/vnd.wap.wmlscript";
	String WMLSC="application/vnd.wap.wmlscriptc";
	String WMV="video/x-ms-wmv";
	String WMX="video/x-ms-wmx";
	String WRL="model/vrml";
	String WVX="video/x-ms-wvx";
	String XBM="image/x-xbitmap";
	String XHT="application/xhtml+xml";
	String XHTML="application/xhtml+xml";
	/**
	 * The macro-enabled Excel add-in type and the binary workbook type keep the .12 suffix as part
	 * of the type string, so matching must include it.
	 */
	String XLAM="application/vnd.ms-excel.addin.macroEnabled.12";
	String XLSB="application/vnd.ms-excel.sheet.binary.macroEnabled.12";
	/**
	 * XML and XSL both map to application/xml, while XSLT has its own type.
	 */
	String XML="application/xml";
	String XPM="image/x-xpixmap";
	String XSL="application/xml";
	String XSLT="application/xslt+xml";
	String XUL="application/vnd.mozilla.xul+xml";
	String XWD="image/x-xwindowdump";
	String XYZ="chemical/x-xyz";
	//智慧教研所有支持的文件格式
	String[] zhjyFileType = {DOC,DOCX,XLS,XLSX,PPT,PPTX,TXT,PDF,MP3,MP4,GIF,JPG,JPEG,PNG,ZIP,RAR,TAR,Z7};
	//智慧教研支持图片的格式(公告)
	String[] ImageTypeNotice = {JPEG,PNG,GIF,TIFF,TIF,BMP};
	//智慧教研支持图片的格式(闪卡)
	String[] ImageType = {DOC,DOCX,XLS,XLSX,PPT,PPTX,TXT,PDF,MP3,MP4,GIF,JPG,JPEG,PNG,ZIP,RAR,TAR,Z7};

	/**
	 * Joins the given types with "|" between them and none at the ends. For example, getType(JPG,
	 * PNG) gives "image/jpeg|image/png". A single argument comes back unchanged, and no arguments
	 * give an empty string because the loop never runs. A null element is appended as the text
	 * null by StringBuilder. The method is implicitly public and static, so callers use
	 * FileMimeType.getType.
	 */
	static String getType(String ...strings){
		StringBuilder stringBuilder=new StringBuilder();
		for (int i = 0; i <strings.length; i++) {
			stringBuilder.append(strings[i]);
			// Skipping the separator after the final index keeps a trailing "|" off the result, so
			// three types produce exactly two separators.
			if (i!=strings.length-1)stringBuilder.append("|");
		}
		return stringBuilder.toString();
	}

}
