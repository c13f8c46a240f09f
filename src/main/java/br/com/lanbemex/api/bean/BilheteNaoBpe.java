/*
 * Holds the data for one ticket as a mutable bean built from a positional Object array, such as a
 * row of query results. The constructor walks that array with one cursor and reads 78 entries in a
 * fixed order. Most entries are copied as they are. Three text entries become Boolean flags, one
 * text entry becomes a Double, and a blank discount type becomes an empty string. After that the
 * class only has plain getters and setters, and the setters skip the constructor's conversions, so
 * a value set later can be null where the constructor would have given a default.
 */
package br.com.lanbemex.api.bean;

import org.apache.commons.lang3.StringUtils;

public class BilheteNaoBpe {

    /**
     * Read as text at index 26 of the constructor array; empresaId is a separate Integer entry at
     * index 75, and nothing checks that the two agree.
     */
    private String empresa;
    /**
     * Read as text at index 36; origemNome, origemAtivo and origemId are separate entries (71 to
     * 73) that are never compared with it.
     */
    private String origem;
    /**
     * Read as text at index 24; destinoNome, destinoAtivo and destinoId (68 to 70) are independent
     * of it.
     */
    private String destino;
    private String dataViagem;
    private String poltrona;
    private String servico;
    private String classe;
    private String prefixo;
    private String linha;
    private String descricaoLinha;
    private String tipoServico;
    private String qrCodeTaxaEmbarque;
    /**
     * Text at index 44, stored without conversion.
     */
    private String qrCodeTaxaEmbarquePassaromarrom;
    /**
     * Not filled by the constructor, so it stays null until setCodBarra is called.
     */
    private String codBarra;
    private String bilhete;
    private String localizador;
    private String passageiro;
    private String documento;
    /**
     * Amounts such as tarifa, pedagio, seguro, outros and the valor fields stay text exactly as
     * supplied; no parsing, rounding or format check is applied to them.
     */
    private String tarifa;
    private String pedagio;
    /**
     * The only numeric amount. It is parsed from the text at index 49 and falls back to 0.0 when
     * that text is null or cannot be parsed.
     */
    private Double taxaEmbarque;
    /**
     * Read at index 57 as a String, after the four converted values.
     */
    private String numTaxa;
    private String seguro;
    private String seguroFacultativo;
    private String outros;
    private String valorTotal;
    private String valorPagar;
    private String formaPagamento;
    private String valorPago;
    /**
     * After construction this is never null: null or blank input is stored as the empty string.
     */
    private String tipoDesconto;
    private String plataforma;
    /**
     * serie, dataAutorizacao and protocoloAutorizacao are not read by the constructor and stay
     * null until their setters run.
     */
    private String serie;
    private String dataAutorizacao;
    private String protocoloAutorizacao;
    /**
     * In the array, codigoAnttDestino (index 20) comes before codigoAnttOrigem (index 21); both
     * are String, so swapped entries would pass the casts unnoticed.
     */
    private String codigoAnttOrigem;
    private String codigoAnttDestino;
    private String orgaoConcedente;
    private String telefoneEmpresa;
    private String cabecalhoAgenciaBairro;
    private String cabecalhoAgenciaCep;
    private String cabecalhoAgenciaCidade;
    private String cabecalhoAgenciaCnpj;
    private String cabecalhoAgenciaEndereco;
    private String cabecalhoAgenciaInscricaoEstadual;
    private String cabecalhoAgenciaNumero;
    private String cabecalhoAgenciaRazaoSocial;
    private String cabecalhoAgenciaUf;
    private String cabecalhoEmitenteBairro;
    private String cabecalhoEmitenteCep;
    private String cabecalhoEmitenteCidade;
    private String cabecalhoEmitenteCnpj;
    private String cabecalhoEmitenteEndereco;
    private String cabecalhoEmitenteInscricaoEstadual;
    private String cabecalhoEmitenteNumero;
    private String cabecalhoEmitenteRazaoSocial;
    private String cabecalhoEmitenteUf;
    private String numeroDaSorte;
    private String orgaoResponsavelCorrida;
    /**
     * Never null after construction. It is true only when the text at index 27 equals "true",
     * ignoring case.
     */
    private Boolean enviaQrCodeOffline;
    /**
     * Not filled by the constructor; null until setFormatoImpressaoQrcodeBpe is called.
     */
    private String formatoImpressaoQrcodeBpe;
    /**
     * Parsed from index 34, while orgaoResponsavelAgepan comes from index 33. Both follow the same
     * "true"-only rule and are never null after construction.
     */
    private Boolean orgaoResponsavelArtesp;
    private Boolean orgaoResponsavelAgepan;
    /**
     * Index 56. It must be a Long or null; an Integer there throws ClassCastException, because the
     * cast does not convert between numeric types.
     */
    private Long boletoId;
    private String numerocartao;
    private String numeroAutorizacao;
    /**
     * Index 60. It must be an Integer or null.
     */
    private Integer qtdParcelas;
    private String titularCartao;
    private String nsu;
    private String tipoCartao;
    private String status;
    /**
     * Index 65. It must be a Byte object or null; a Boolean or Integer there fails the cast.
     */
    private Byte cancelado;
    private String cidadeAgencia;
    private String cnpjEmitente;
    private String destinoNome;
    /**
     * Index 69 is cast directly from a Boolean object, not parsed from text, so it can stay null.
     */
    private Boolean destinoAtivo;
    private Long destinoId;
    private String origemNome;
    private Boolean origemAtivo;
    private Long origemId;
    /**
     * Integer at index 74. It is separate from the formaPagamento text at index 28.
     */
    private Integer idFormaPagamento;
    private Integer empresaId;
    private String gatewayProvider;
    /**
     * Last entry read, at index 77, so the array needs at least 78 elements.
     */
    private Long pontoVendaId;


	/**
	 * Entries are consumed strictly by position. Fewer than 78 elements throws
	 * ArrayIndexOutOfBoundsException partway through, and elements beyond index 77 are ignored.
	 * Any entry whose runtime type differs from its cast throws ClassCastException, while null
	 * passes every cast. Calling with no arguments gives an empty array, which fails on the first
	 * read.
	 */
	public BilheteNaoBpe(Object... fields) {
        // One cursor is shared by every read, so adding, removing or moving a read shifts every
        // later entry onto the wrong field.
        int indice = 0;
        // These four entries are first kept as raw text and converted only after the String block
        // has been copied.
        String value_enviaQrCodeOffline = null;
        String value_orgaoResponsavelAgepan = null;
        String value_orgaoResponsavelArtesp = null;
        String value_taxaEmbarque = null;

        
        // Indices 0 to 55 must all be String or null. They run in alphabetical order of the field
        // names, which helps when matching them to the columns that supply them.
        bilhete                               = (String) fields[indice++];
        cabecalhoAgenciaBairro                = (String) fields[indice++];
        cabecalhoAgenciaCep                   = (String) fields[indice++];
        cabecalhoAgenciaCidade                = (String) fields[indice++];
        cabecalhoAgenciaCnpj                  = (String) fields[indice++];
        cabecalhoAgenciaEndereco              = (String) fields[indice++];
        cabecalhoAgenciaInscricaoEstadual     = (String) fields[indice++];
        cabecalhoAgenciaNumero                = (String) fields[indice++];
        cabecalhoAgenciaRazaoSocial           = (String) fields[indice++];
        cabecalhoAgenciaUf                    = (String) fields[indice++];
        cabecalhoEmitenteBairro               = (String) fields[indice++];
        cabecalhoEmitenteCep                  = (String) fields[indice++];
        cabecalhoEmitenteCidade               = (String) fields[indice++];
        cabecalhoEmitenteCnpj                 = (String) fields[indice++];
        cabecalhoEmitenteEndereco             = (String) fields[indice++];
        cabecalhoEmitenteInscricaoEstadual    = (String) fields[indice++];
        cabecalhoEmitenteNumero               = (String) fields[indice++];
        cabecalhoEmitenteRazaoSocial          = (String) fields[indice++];
        cabecalhoEmitenteUf                   = (String) fields[indice++];
        classe                                = (String) fields[indice++];
        codigoAnttDestino                     = (String) fields[indice++];
        codigoAnttOrigem                      = (String) fields[indice++];
        dataViagem                            = (String) fields[indice++];
        descricaoLinha                        = (String) fields[indice++];
        destino                               = (String) fields[indice++];
        documento                             = (String) fields[indice++];
        empresa                               = (String) fields[indice++];
        // Index 27 is kept as raw text here and turned into a Boolean further down.
        value_enviaQrCodeOffline              = (String) fields[indice++];
        formaPagamento                        = (String) fields[indice++];
        linha                                 = (String) fields[indice++];
        localizador                           = (String) fields[indice++];
        numeroDaSorte                         = (String) fields[indice++];
        orgaoConcedente                       = (String) fields[indice++];
        // Index 33 for Agepan, then index 34 for Artesp; the reverse of the order the fields are
        // declared in.
        value_orgaoResponsavelAgepan          = (String) fields[indice++];
        value_orgaoResponsavelArtesp          = (String) fields[indice++];
        orgaoResponsavelCorrida               = (String) fields[indice++];
        origem                                = (String) fields[indice++];
        outros                                = (String) fields[indice++];
        passageiro                            = (String) fields[indice++];
        pedagio                               = (String) fields[indice++];
        plataforma                            = (String) fields[indice++];
        poltrona                              = (String) fields[indice++];
        prefixo                               = (String) fields[indice++];
        qrCodeTaxaEmbarque                    = (String) fields[indice++];
        qrCodeTaxaEmbarquePassaromarrom       = (String) fields[indice++];
        seguro                                = (String) fields[indice++];
        seguroFacultativo                     = (String) fields[indice++];
        servico                               = (String) fields[indice++];
        tarifa                                = (String) fields[indice++];
        // Index 49 is raw text, parsed into taxaEmbarque below.
        value_taxaEmbarque                    = (String) fields[indice++];
        telefoneEmpresa                       = (String) fields[indice++];
        // This is stored in the field directly and normalized after the conversions.
        tipoDesconto                          = (String) fields[indice++];
        tipoServico                           = (String) fields[indice++];
        valorPagar                            = (String) fields[indice++];
        valorPago                             = (String) fields[indice++];
        valorTotal                            = (String) fields[indice++];

        // parseBoolean gives true only for "true" in any case: "TRUE" gives true, while "1", "yes"
        // or null give false.
        try {
            this.enviaQrCodeOffline   = Boolean.parseBoolean(value_enviaQrCodeOffline);
        } catch(Exception ex) {
            this.enviaQrCodeOffline   = false;
        }

        try {
            this.orgaoResponsavelAgepan   = Boolean.parseBoolean(value_orgaoResponsavelAgepan);
        } catch(Exception ex) {
            this.orgaoResponsavelAgepan   = false;
        }

        try {
            this.orgaoResponsavelArtesp   = Boolean.parseBoolean(value_orgaoResponsavelArtesp);
        } catch(Exception ex) {
            this.orgaoResponsavelArtesp   = false;
        }

        // For example "12.50" gives 12.5 and " 3.0 " gives 3.0, because surrounding spaces are
        // trimmed. "12,50" throws NumberFormatException and null throws NullPointerException; both
        // are caught and give 0.0, so a zero fee looks the same as bad input.
        try {
            this.taxaEmbarque   = Double.parseDouble(value_taxaEmbarque);
        } catch(Exception ex) {
            this.taxaEmbarque   = 0d;
        }

        

        // The unqualified name is the field set at index 51. Null, "" or "   " become "", and any
        // other text is kept as it is, spaces included, so " X " stays " X ".
        if(!StringUtils.isBlank(tipoDesconto)){
        	this.tipoDesconto=tipoDesconto;
        }else{
        	this.tipoDesconto="";
        }
        
        // The cursor is now 56, because the conversions above read nothing from the array. The
        // Long cast fails on an Integer or String at this index.
        this.boletoId  = (Long) fields[indice++];
        this.numTaxa   = (String) fields[indice++];

		// Parte da forma de pagamento
		this.numerocartao = (String) fields[indice++];
		this.numeroAutorizacao = (String) fields[indice++];
		// Index 60 must be an Integer; a Long or a numeric String throws ClassCastException.
		this.qtdParcelas = (Integer) fields[indice++];
		this.titularCartao = (String) fields[indice++];
		this.nsu = (String) fields[indice++];
		this.tipoCartao = (String) fields[indice++];
		
		
		// Index 64 for status, then the Byte at 65 for cancelado. The two are stored independently
		// and never compared.
		this.status				= (String) fields[indice++];
		this.cancelado				= (Byte) fields[indice++];
		this.cidadeAgencia				= (String) fields[indice++];
		this.cnpjEmitente				= (String) fields[indice++];
		this.destinoNome				= (String) fields[indice++];
		// This cast expects a Boolean object; a "true" String here throws, unlike the text flags
		// parsed above.
		this.destinoAtivo				= (Boolean) fields[indice++];
        this.destinoId  = (Long) fields[indice++];
		this.origemNome				= (String) fields[indice++];
		this.origemAtivo				= (Boolean) fields[indice++];
        this.origemId  = (Long) fields[indice++];

        // The ids at 74 and 75 are Integer, while destinoId, origemId and pontoVendaId are Long,
        // so the source must supply matching boxed types.
        this.idFormaPagamento  = (Integer) fields[indice++];
        this.empresaId  = (Integer) fields[indice++];
        this.gatewayProvider  =   (String) fields[indice++];
        // Final read, at index 77.
        this.pontoVendaId  =   (Long) fields[indice++];

 
    }
	
	public String getEmpresa() {
		return empresa;
	}

	public String getOrigem() {
		return origem;
	}

	public String getDestino() {
		return destino;
	}

	public String getDataViagem() {
		return dataViagem;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public String getServico() {
		return servico;
	}

	public String getClasse() {
		return classe;
	}

	public String getPrefixo() {
		return prefixo;
	}
	
	public String getLinha() {
		return linha;
	}

	public String getDescricaoLinha() {
		return descricaoLinha;
	}
	
	public String getTipoServico() {
		return tipoServico;
	}

	public String getQrCodeTaxaEmbarque() {
		return qrCodeTaxaEmbarque;
	}

	public String getQrCodeTaxaEmbarquePassaromarrom() {
		return qrCodeTaxaEmbarquePassaromarrom;
	}

	/**
	 * Null unless setCodBarra has been called.
	 */
	public String getCodBarra() {
		return codBarra;
	}

	public String getBilhete() {
		return bilhete;
	}

	public String getLocalizador() {
		return localizador;
	}

	public String getPassageiro() {
		return passageiro;
	}

	public String getDocumento() {
		return documento;
	}

	public String getTarifa() {
		return tarifa;
	}

	public String getPedagio() {
		return pedagio;
	}

	/**
	 * Never null after construction, and 0.0 when the source text was missing or unparsable. It
	 * can be null only after setTaxaEmbarque(null).
	 */
	public Double getTaxaEmbarque() {
		return taxaEmbarque;
	}

	public String getNumTaxa() {
		return numTaxa;
	}

	public String getSeguro() {
		return seguro;
	}

	public String getSeguroFacultativo() {
		return seguroFacultativo;
	}

	public String getOutros() {
		return outros;
	}

	public String getValorTotal() {
		return valorTotal;
	}

	public String getValorPagar() {
		return valorPagar;
	}

	public String getFormaPagamento() {
		return formaPagamento;
	}

	public String getValorPago() {
		return valorPago;
	}

	/**
	 * Gives "" rather than null for a blank source value, unless setTipoDesconto has stored
	 * something else since.
	 */
	public String getTipoDesconto() {
		return tipoDesconto;
	}

	public String getPlataforma() {
		return plataforma;
	}

	/**
	 * Null unless setSerie has been called.
	 */
	public String getSerie() {
		return serie;
	}

	public String getDataAutorizacao() {
		return dataAutorizacao;
	}

	public String getProtocoloAutorizacao() {
		return protocoloAutorizacao;
	}

	public String getCodigoAnttOrigem() {
		return codigoAnttOrigem;
	}

	public String getCodigoAnttDestino() {
		return codigoAnttDestino;
	}

	public String getOrgaoConcedente() {
		return orgaoConcedente;
	}

	public String getTelefoneEmpresa() {
		return telefoneEmpresa;
	}

	public String getCabecalhoAgenciaBairro() {
		return cabecalhoAgenciaBairro;
	}

	public String getCabecalhoAgenciaCep() {
		return cabecalhoAgenciaCep;
	}

	public String getCabecalhoAgenciaCidade() {
		return cabecalhoAgenciaCidade;
	}

	public String getCabecalhoAgenciaCnpj() {
		return cabecalhoAgenciaCnpj;
	}

	public String getCabecalhoAgenciaEndereco() {
		return cabecalhoAgenciaEndereco;
	}

	public String getCabecalhoAgenciaInscricaoEstadual() {
		return cabecalhoAgenciaInscricaoEstadual;
	}

	public String getCabecalhoAgenciaNumero() {
		return cabecalhoAgenciaNumero;
	}

	public String getCabecalhoAgenciaRazaoSocial() {
		return cabecalhoAgenciaRazaoSocial;
	}

	public String getCabecalhoAgenciaUf() {
		return cabecalhoAgenciaUf;
	}

	public String getCabecalhoEmitenteBairro() {
		return cabecalhoEmitenteBairro;
	}

	public String getCabecalhoEmitenteCep() {
		return cabecalhoEmitenteCep;
	}

	public String getCabecalhoEmitenteCidade() {
		return cabecalhoEmitenteCidade;
	}

	public String getCabecalhoEmitenteCnpj() {
		return cabecalhoEmitenteCnpj;
	}

	public String getCabecalhoEmitenteEndereco() {
		return cabecalhoEmitenteEndereco;
	}

	public String getCabecalhoEmitenteInscricaoEstadual() {
		return cabecalhoEmitenteInscricaoEstadual;
	}

	public String getCabecalhoEmitenteNumero() {
		return cabecalhoEmitenteNumero;
	}

	public String getCabecalhoEmitenteRazaoSocial() {
		return cabecalhoEmitenteRazaoSocial;
	}

	public String getCabecalhoEmitenteUf() {
		return cabecalhoEmitenteUf;
	}

	public String getNumeroDaSorte() {
		return numeroDaSorte;
	}

	public String getOrgaoResponsavelCorrida() {
		return orgaoResponsavelCorrida;
	}

    /**
     * Not null after construction; it can become null only through the setter.
     */
    public Boolean getEnviaQrCodeOffline() {
        return enviaQrCodeOffline;
    }

    /**
     * Null unless the setter has been called.
     */
    public String getFormatoImpressaoQrcodeBpe() {
        return formatoImpressaoQrcodeBpe;
    }

    public Boolean getOrgaoResponsavelArtesp() {
        return orgaoResponsavelArtesp;
    }

    public Boolean getOrgaoResponsavelAgepan() {
        return orgaoResponsavelAgepan;
    }

    /**
     * Can be null whenever index 56 held null.
     */
    public Long getBoletoId() {
        return boletoId;
    }
    
    
    public String getNumerocartao() {
		return numerocartao;
	}

	public String getNumeroAutorizacao() {
		return numeroAutorizacao;
	}

	public Integer getQtdParcelas() {
		return qtdParcelas;
	}

	public String getTitularCartao() {
		return titularCartao;
	}

	public String getNsu() {
		return nsu;
	}

	public String getTipoCartao() {
		return tipoCartao;
	}

	public String getStatus() {
		return status;
	}
	/**
	 * A boxed Byte that can be null; unboxing it into a primitive byte then throws
	 * NullPointerException.
	 */
	public Byte getCancelado() {
		return cancelado;
	}
	public String getCidadeAgencia() {
		return cidadeAgencia;
	}
	public String getCnpjEmitente() {
		return cnpjEmitente;
	}
	public String getDestinoNome() {
		return destinoNome;
	}
	/**
	 * Can be null, unlike the three flags parsed in the constructor.
	 */
	public Boolean getDestinoAtivo() {
		return destinoAtivo;
	}
	public Long getDestinoId() {
		return destinoId;
	}
	public String getOrigemNome() {
		return origemNome;
	}
	public Boolean getOrigemAtivo() {
		return origemAtivo;
	}
    /**
     * Long from index 73; can be null.
     */
    public Long getOrigemId() {
        return origemId;
    }

    public Integer getIdFormaPagamento(){
        return idFormaPagamento;
    }

    /**
     * Integer from index 75; can be null.
     */
    public Integer getEmpresaId() {
        return empresaId;
    }

    public String getGatewayProvider() {
        return gatewayProvider;
    }

    public Long getPontoVendaId() {
        return pontoVendaId;
    }

    public void setEmpresa(final String empresa) {
        this.empresa = empresa;
    }    
    
    public void setOrigem(final String origem) {
        this.origem = origem;
    }
    
    public void setDestino(final String destino) {
        this.destino = destino;
    }
    
    public void setDataViagem(final String dataViagem) {
        this.dataViagem = dataViagem;
    }
    
    public void setPoltrona(final String poltrona) {
        this.poltrona = poltrona;
    }
    
    public void setServico(final String servico) {
        this.servico = servico;
    }
    
    public void setClasse(final String classe) {
        this.classe = classe;
    }
    
    public void setPrefixo(final String prefixo) {
        this.prefixo = prefixo;
    }
    
    public void setLinha(final String linha) {
        this.linha = linha;
    }
    
    public void setDescricaoLinha(final String descricaoLinha) {
        this.descricaoLinha = descricaoLinha;
    }
    
    public void setTipoServico(final String tipoServico) {
        this.tipoServico = tipoServico;
    }
    
    public void setQrCodeTaxaEmbarque(final String qrCodeTaxaEmbarque) {
        this.qrCodeTaxaEmbarque = qrCodeTaxaEmbarque;
    }
    
    public void setQrCodeTaxaEmbarquePassaromarrom(final String qrCodeTaxaEmbarquePassaromarrom) {
        this.qrCodeTaxaEmbarquePassaromarrom = qrCodeTaxaEmbarquePassaromarrom;
    }
    
    public void setCodBarra(final String codBarra) {
        this.codBarra = codBarra;
    }
    
    public void setBilhete(final String bilhete) {
        this.bilhete = bilhete;
    }
    
    public void setLocalizador(final String localizador) {
        this.localizador = localizador;
    }
    
    public void setPassageiro(final String passageiro) {
        this.passageiro = passageiro;
    }
    
    public void setDocumento(final String documento) {
        this.documento = documento;
    }
    
    public void setTarifa(final String tarifa) {
        this.tarifa = tarifa;
    }
    
    public void setPedagio(final String pedagio) {
        this.pedagio = pedagio;
    }
    
    /**
     * Stores the value as given, null included, with none of the constructor's parsing or 0.0
     * fallback.
     */
    public void setTaxaEmbarque(final Double taxaEmbarque) {
        this.taxaEmbarque = taxaEmbarque;
    }
    
    public void setNumTaxa(final String numTaxa) {
        this.numTaxa = numTaxa;
    }
    
    public void setSeguro(final String seguro) {
        this.seguro = seguro;
    }
    
    public void setSeguroFacultativo(final String seguroFacultativo) {
        this.seguroFacultativo = seguroFacultativo;
    }
    
    public void setOutros(final String outros) {
        this.outros = outros;
    }
    
    public void setValorTotal(final String valorTotal) {
        this.valorTotal = valorTotal;
    }
    
    public void setValorPagar(final String valorPagar) {
        this.valorPagar = valorPagar;
    }
    
    public void setFormaPagamento(final String formaPagamento) {
        this.formaPagamento = formaPagamento;
    }
    
    public void setValorPago(final String valorPago) {
        this.valorPago = valorPago;
    }
    
    /**
     * No blank check happens here: null or "   " is stored as it is, so the constructor's rule
     * that this is never null no longer holds.
     */
    public void setTipoDesconto(final String tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }
    
    public void setPlataforma(final String plataforma) {
        this.plataforma = plataforma;
    }
    
    /**
     * One of the few ways to fill this field, since the constructor never sets it.
     */
    public void setSerie(final String serie) {
        this.serie = serie;
    }
    
    public void setDataAutorizacao(final String dataAutorizacao) {
        this.dataAutorizacao = dataAutorizacao;
    }
    
    public void setProtocoloAutorizacao(final String protocoloAutorizacao) {
        this.protocoloAutorizacao = protocoloAutorizacao;
    }
    
    public void setCodigoAnttOrigem(final String codigoAnttOrigem) {
        this.codigoAnttOrigem = codigoAnttOrigem;
    }
    
    public void setCodigoAnttDestino(final String codigoAnttDestino) {
        this.codigoAnttDestino = codigoAnttDestino;
    }
    
    public void setOrgaoConcedente(final String orgaoConcedente) {
        this.orgaoConcedente = orgaoConcedente;
    }
    
    public void setTelefoneEmpresa(final String telefoneEmpresa) {
        this.telefoneEmpresa = telefoneEmpresa;
    }
    
    public void setCabecalhoAgenciaBairro(final String cabecalhoAgenciaBairro) {
        this.cabecalhoAgenciaBairro = cabecalhoAgenciaBairro;
    }
    
    public void setCabecalhoAgenciaCep(final String cabecalhoAgenciaCep) {
        this.cabecalhoAgenciaCep = cabecalhoAgenciaCep;
    }
    
    public void setCabecalhoAgenciaCidade(final String cabecalhoAgenciaCidade) {
        this.cabecalhoAgenciaCidade = cabecalhoAgenciaCidade;
    }
    
    public void setCabecalhoAgenciaCnpj(final String cabecalhoAgenciaCnpj) {
        this.cabecalhoAgenciaCnpj = cabecalhoAgenciaCnpj;
    }
    
    public void setCabecalhoAgenciaEndereco(final String cabecalhoAgenciaEndereco) {
        this.cabecalhoAgenciaEndereco = cabecalhoAgenciaEndereco;
    }
    
    public void setCabecalhoAgenciaInscricaoEstadual(final String cabecalhoAgenciaInscricaoEstadual) {
        this.cabecalhoAgenciaInscricaoEstadual = cabecalhoAgenciaInscricaoEstadual;
    }
    
    public void setCabecalhoAgenciaNumero(final String cabecalhoAgenciaNumero) {
        this.cabecalhoAgenciaNumero = cabecalhoAgenciaNumero;
    }
    
    public void setCabecalhoAgenciaRazaoSocial(final String cabecalhoAgenciaRazaoSocial) {
        this.cabecalhoAgenciaRazaoSocial = cabecalhoAgenciaRazaoSocial;
    }
    
    public void setCabecalhoAgenciaUf(final String cabecalhoAgenciaUf) {
        this.cabecalhoAgenciaUf = cabecalhoAgenciaUf;
    }
    
    public void setCabecalhoEmitenteBairro(final String cabecalhoEmitenteBairro) {
        this.cabecalhoEmitenteBairro = cabecalhoEmitenteBairro;
    }
    
    public void setCabecalhoEmitenteCep(final String cabecalhoEmitenteCep) {
        this.cabecalhoEmitenteCep = cabecalhoEmitenteCep;
    }
    
    public void setCabecalhoEmitenteCidade(final String cabecalhoEmitenteCidade) {
        this.cabecalhoEmitenteCidade = cabecalhoEmitenteCidade;
    }
    
    public void setCabecalhoEmitenteCnpj(final String cabecalhoEmitenteCnpj) {
        this.cabecalhoEmitenteCnpj = cabecalhoEmitenteCnpj;
    }
    
    public void setCabecalhoEmitenteEndereco(final String cabecalhoEmitenteEndereco) {
        this.cabecalhoEmitenteEndereco = cabecalhoEmitenteEndereco;
    }
    
    public void setCabecalhoEmitenteInscricaoEstadual(final String cabecalhoEmitenteInscricaoEstadual) {
        this.cabecalhoEmitenteInscricaoEstadual = cabecalhoEmitenteInscricaoEstadual;
    }
    
    public void setCabecalhoEmitenteNumero(final String cabecalhoEmitenteNumero) {
        this.cabecalhoEmitenteNumero = cabecalhoEmitenteNumero;
    }
    
    public void setCabecalhoEmitenteRazaoSocial(final String cabecalhoEmitenteRazaoSocial) {
        this.cabecalhoEmitenteRazaoSocial = cabecalhoEmitenteRazaoSocial;
    }
    
    public void setCabecalhoEmitenteUf(final String cabecalhoEmitenteUf) {
        this.cabecalhoEmitenteUf = cabecalhoEmitenteUf;
    }
    
    public void setNumeroDaSorte(final String numeroDaSorte) {
        this.numeroDaSorte = numeroDaSorte;
    }
    
    public void setOrgaoResponsavelCorrida(final String orgaoResponsavelCorrida) {
        this.orgaoResponsavelCorrida = orgaoResponsavelCorrida;
    }
    
    /**
     * Accepts null, which the constructor never produces for this field.
     */
    public void setEnviaQrCodeOffline(final Boolean enviaQrCodeOffline) {
        this.enviaQrCodeOffline = enviaQrCodeOffline;
    }
    
    public void setFormatoImpressaoQrcodeBpe(final String formatoImpressaoQrcodeBpe) {
        this.formatoImpressaoQrcodeBpe = formatoImpressaoQrcodeBpe;
    }
    
    /**
     * Accepts null, unlike the value built by the constructor.
     */
    public void setOrgaoResponsavelArtesp(final Boolean orgaoResponsavelArtesp) {
        this.orgaoResponsavelArtesp = orgaoResponsavelArtesp;
    }
    
    /**
     * Accepts null, unlike the value built by the constructor.
     */
    public void setOrgaoResponsavelAgepan(final Boolean orgaoResponsavelAgepan) {
        this.orgaoResponsavelAgepan = orgaoResponsavelAgepan;
    }
    
    public void setBoletoId(final Long boletoId) {
        this.boletoId = boletoId;
    }
    
    public void setNumerocartao(final String numerocartao) {
        this.numerocartao = numerocartao;
    }
    
    public void setNumeroAutorizacao(final String numeroAutorizacao) {
        this.numeroAutorizacao = numeroAutorizacao;
    }
    
    public void setQtdParcelas(final Integer qtdParcelas) {
        this.qtdParcelas = qtdParcelas;
    }
    
    public void setTitularCartao(final String titularCartao) {
        this.titularCartao = titularCartao;
    }
    
    public void setNsu(final String nsu) {
        this.nsu = nsu;
    }
    
    public void setTipoCartao(final String tipoCartao) {
        this.tipoCartao = tipoCartao;
    }
    
    public void setStatus(final String status) {
        this.status = status;
    }
    
    /**
     * Stores any Byte, null included; no link to status is kept.
     */
    public void setCancelado(final Byte cancelado) {
        this.cancelado = cancelado;
    }
    
    public void setCidadeAgencia(final String cidadeAgencia) {
        this.cidadeAgencia = cidadeAgencia;
    }
    
    public void setCnpjEmitente(final String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }
    
    public void setDestinoNome(final String destinoNome) {
        this.destinoNome = destinoNome;
    }
    
    public void setDestinoAtivo(final Boolean destinoAtivo) {
        this.destinoAtivo = destinoAtivo;
    }
    
    public void setDestinoId(final Long destinoId) {
        this.destinoId = destinoId;
    }
    
    public void setOrigemNome(final String origemNome) {
        this.origemNome = origemNome;
    }
    
    public void setOrigemAtivo(final Boolean origemAtivo) {
        this.origemAtivo = origemAtivo;
    }
    
    public void setOrigemId(final Long origemId) {
        this.origemId = origemId;
    }
    
    public void setIdFormaPagamento(final Integer idFormaPagamento) {
        this.idFormaPagamento = idFormaPagamento;
    }
    
    public void setEmpresaId(final Integer empresaId) {
        this.empresaId = empresaId;
    }
    
    public void setGatewayProvider(final String gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }
    
    /**
     * Replaces the value read from index 77 with no check.
     */
    public void setPontoVendaId(final Long pontoVendaId) {
        this.pontoVendaId = pontoVendaId;
    }
    
}
