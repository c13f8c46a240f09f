/*
 * Holds the settings for sending one email: SMTP host, port and login fields, sender, hidden-copy
 * address, subject, body and one attachment value. Values can come from positional constructor
 * arguments, the typed 13-argument constructor, or setters after the empty constructor. Getters
 * return whatever was last stored, with no checks or defaults, so any field left unset reads as
 * null.
 */
package br.com.lanbemex.api.response;

public class EmailEcomerceConfig {

    private String nomeEmpresa;


    private String  smtp;


    private String  senha;


    /**
     * Boxed Integer, so an unset port is null rather than 0, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer smtpPorta;

    private String  smptpEmail;


    private String  assunto;


    private String  textoEmail;


    private String  emailDe;


    private String  emailCopiaOculta;


    private Integer tipoOperacao ;


    private String  tipoAutorizacao;


    /**
     * Boxed Boolean: null, true and false are three distinct states, and a plain if on a null
     * value throws NullPointerException.
     */
    private Boolean indAutenticacao ;

    private String  anexo1;


    // Positional values, in the same order as the fields above
    public EmailEcomerceConfig(Object ... filds) {
        // Each cast fails with ClassCastException on a wrong type: for example, a Long at index 3
        // throws instead of converting. Null entries pass through as null fields. An array shorter
        // than 13 throws ArrayIndexOutOfBoundsException, and entries past index 12 are ignored.
        this.nomeEmpresa = (String) filds[0];
        this.smtp = (String) filds[1];
        this.senha = (String) filds[2];
        this.smtpPorta = (Integer) filds[3];
        this.smptpEmail = (String) filds[4];
        this.assunto = (String) filds[5];
        this.textoEmail = (String) filds[6];
        this.emailDe = (String) filds[7];
        this.emailCopiaOculta = (String) filds[8];
        this.tipoOperacao = (Integer) filds[9];
        this.tipoAutorizacao = (String) filds[10];
        this.indAutenticacao = (Boolean) filds[11];
        this.anexo1 = (String) filds[12];
    }

    public String getNomeEmpresa() {
        return this.nomeEmpresa;
    }

    public String getSmtp() {
        return this.smtp;
    }

    public String getSenha() {
        return this.senha;
    }

    public Integer getSmtpPorta() {
        return this.smtpPorta;
    }

    public String getSmptpEmail() {
        return this.smptpEmail;
    }

    public String getAssunto() {
        return this.assunto;
    }

    public String getTextoEmail() {
        return this.textoEmail;
    }

    public String getEmailDe() {
        return this.emailDe;
    }

    public String getEmailCopiaOculta() {
        return this.emailCopiaOculta;
    }

    public Integer getTipoOperacao() {
        return this.tipoOperacao;
    }

    public String getTipoAutorizacao() {
        return this.tipoAutorizacao;
    }

    public Boolean getIndAutenticacao() {
        return this.indAutenticacao;
    }

    public String getAnexo1() {
        return this.anexo1;
    }

    public void setNomeEmpresa(final String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    public void setSmtp(final String smtp) {
        this.smtp = smtp;
    }

    public void setSenha(final String senha) {
        this.senha = senha;
    }

    public void setSmtpPorta(final Integer smtpPorta) {
        this.smtpPorta = smtpPorta;
    }

    public void setSmptpEmail(final String smptpEmail) {
        this.smptpEmail = smptpEmail;
    }

    public void setAssunto(final String assunto) {
        this.assunto = assunto;
    }

    public void setTextoEmail(final String textoEmail) {
        this.textoEmail = textoEmail;
    }

    public void setEmailDe(final String emailDe) {
        this.emailDe = emailDe;
    }

    public void setEmailCopiaOculta(final String emailCopiaOculta) {
        this.emailCopiaOculta = emailCopiaOculta;
    }

    public void setTipoOperacao(final Integer tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public void setTipoAutorizacao(final String tipoAutorizacao) {
        this.tipoAutorizacao = tipoAutorizacao;
    }

    public void setIndAutenticacao(final Boolean indAutenticacao) {
        this.indAutenticacao = indAutenticacao;
    }

    public void setAnexo1(final String anexo1) {
        this.anexo1 = anexo1;
    }

    /**
     * Leaves every field null, so the setters must fill whatever a later reader needs.
     */
    public EmailEcomerceConfig() {
    }

    /**
     * Java resolves overloads before it considers varargs. A call with 13 arguments whose static
     * types fit, including an int that is boxed for smtpPorta, therefore binds here, while passing
     * a single Object[] binds to the positional constructor.
     */
    public EmailEcomerceConfig(final String nomeEmpresa, final String smtp, final String senha, final Integer smtpPorta, final String smptpEmail, final String assunto, final String textoEmail, final String emailDe, final String emailCopiaOculta, final Integer tipoOperacao, final String tipoAutorizacao, final Boolean indAutenticacao, final String anexo1) {
        this.nomeEmpresa = nomeEmpresa;
        this.smtp = smtp;
        this.senha = senha;
        this.smtpPorta = smtpPorta;
        this.smptpEmail = smptpEmail;
        this.assunto = assunto;
        this.textoEmail = textoEmail;
        this.emailDe = emailDe;
        this.emailCopiaOculta = emailCopiaOculta;
        this.tipoOperacao = tipoOperacao;
        this.tipoAutorizacao = tipoAutorizacao;
        this.indAutenticacao = indAutenticacao;
        this.anexo1 = anexo1;
    }
}
