// Stand-in for the XML-to-PDF generator library's failure report.
package com.gkemon.XMLtoPDF.model;

public final class FailureResponse {
}
