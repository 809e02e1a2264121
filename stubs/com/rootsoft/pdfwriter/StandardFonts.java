// Stand-in for the PDFWriter library's StandardFonts constants holder (callers only construct it;
// fonts are chosen by their base name through myPDFWriter.setFont2).
package com.rootsoft.pdfwriter;

public class StandardFonts {
}
