/*
 * Pairs codes 0 and 1 with person types. toString, though not annotated, overrides Object's and
 * returns the description.
 */
package br.com.lanbemex.api.enums;

public enum TipoPessoa {

    FISICA(0, "Pessoa F\ufffdsica"),
    JURIDICA(1, "Pessoa Jur\ufffddica");

    private Integer valor;
    private String descricao;

    private TipoPessoa(Integer valor, String descricao) {
        this.valor = valor;
        this.descricao = descricao;
    }

    public Integer getValor() {
        return valor;
    }

    public String toString() {
        return descricao;
    }

    /**
     * Null or any code other than 0 and 1 returns null. Because equals is called on the constant's
     * code, a null argument does not throw.
     */
    public static TipoPessoa getTipoPessoa(Integer tipoPessoa) {

        if (FISICA.getValor().equals(tipoPessoa)) {
            return FISICA;

        } else if (JURIDICA.getValor().equals(tipoPessoa)) {
            return JURIDICA;
        }

        return null;
    }

}
