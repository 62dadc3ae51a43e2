/*
 * Pairs a header with a subheader for display; the header may be null, which hasHeader reports.
 */
package com.alrirex.mydte.models.report;

public class ProblemDetail {
    private String header;
    private String subHeader;

    public ProblemDetail(String header, String subHeader) {
        this.header = header;
        this.subHeader = subHeader;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getHeader() {
        return header;
    }

    public boolean hasHeader() {
        return (header != null);
    }
}
