/*
 * Carries a generated report as a base64 string together with its MIME type and report name. The
 * fields are protected, so subclasses can set them directly. The no-args constructor leaves all
 * three null, for setters to fill in later.
 */
package br.com.lanbemex.api.response;

public class RelatorioJasperResponse {
	protected String base64;
	protected String mimeType;
	protected String nomeRelatorio;
	
	
	public RelatorioJasperResponse(final String base64, final String mimeType, final String nomeRelatorio) {
		this.base64 = base64;
		this.mimeType = mimeType;
		this.nomeRelatorio = nomeRelatorio;
	}

	public RelatorioJasperResponse() {
	}
	

	
	public String getBase64() {
		return this.base64;
	}
	public String getMimeType() {
		return this.mimeType;
	}
	public String getNomeRelatorio() {
		return this.nomeRelatorio;
	}
	public void setBase64(final String base64) {
		this.base64 = base64;
	}
	public void setMimeType(final String mimeType) {
		this.mimeType = mimeType;
	}
	public void setNomeRelatorio(final String nomeRelatorio) {
		this.nomeRelatorio = nomeRelatorio;
	}

	
	
}
