// Stand-in for the PDFWriter library's PaperSize constants holder (callers only construct it).
package com.rootsoft.pdfwriter;

public class PaperSize {
}
