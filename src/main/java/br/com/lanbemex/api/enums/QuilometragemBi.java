package br.com.lanbemex.api.enums;

/**
 * Sorts a distance into three ranges using the thresholds 150 and 600. It also turns a range id
 * from 1 to 3 into a constant or into a comparison fragment.
 */
public enum QuilometragemBi {
	
	CURTA(150, 1),
	MEDIA(600, 2),
	LONGA(601, 3);
	
	private Integer valor;
	private Integer id;

	private QuilometragemBi(Integer valor, Integer id) {
		this.valor = valor;
		this.id = id;
	}

	public Integer getValor() {
		return valor;
	}

	public Integer getId() {
		return id;
	}
	
	
	/**
	 * The value must be non-null. 149 gives CURTA, 150 to 599 gives MEDIA, and 600 or more gives
	 * LONGA.
	 */
	public static QuilometragemBi getQuilometragemByValue(Integer value) {
		if(value < CURTA.getValor()) {
			return CURTA;
		}
		if(value < MEDIA.getValor()) {
			return MEDIA;
		}
		return LONGA;
	}
	
	public static QuilometragemBi getQuilometragemById(Integer id) {
		switch (id) {
			case 1: return CURTA;
			case 2: return MEDIA;
			case 3: return LONGA;
			default: return null;
		}
	}
	
	// Builds the distance comparison fragment for the range with the given id
	public static String getQuery(Integer id) {		
		// For an unknown id, getQuilometragemById returns null and this switch throws
		// NullPointerException; id 2 yields " >= 150 and t.cantkmreal <= 600 ".
		switch (QuilometragemBi.getQuilometragemById(id)) {
			case CURTA: return " <= " + CURTA.getValor() + " ";
			case MEDIA: return " >= " + CURTA.getValor() + " and t.cantkmreal <= " + MEDIA.getValor() + " ";
			default: return " >= " + LONGA.getValor() + " ";
		}
	}
}
