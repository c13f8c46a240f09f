/*
 * Each constant overrides toString, and every override returns the constant's own name except
 * NAO_ESPECIFICADO, so toString and name() agree everywhere but there. Because every constant has
 * a body, each is an anonymous subclass, and getClass() on one is not
 * DescricaoTipoEventoExtra.class; use getDeclaringClass() to get the enum type.
 */
package br.com.lanbemex.api.enums;

public enum DescricaoTipoEventoExtra {

    /**
     * Renders as a single space instead of its name, so valueOf(" ") throws
     * IllegalArgumentException and code that parses toString output cannot recover this constant.
     */
    NAO_ESPECIFICADO {
        @Override
        public String toString() {
            return " ";
        }
    },
    OUTRO {
        @Override
        public String toString() {
            return "OUTRO";
        }
    },
    SEGURO_OPCIONAL {
        @Override
        public String toString() {
            return "SEGURO_OPCIONAL";
        }
    },
    EXCESSO_BAGAGEM {
        @Override
        public String toString() {
            return "EXCESSO_BAGAGEM";
        }
    },
    TAXA_EMBARQUE {
        @Override
        public String toString() {
            return "TAXA_EMBARQUE";
        }
    },
    SEGURO_RESSARCIMENTO {
        @Override
        public String toString() {
            return "SEGURO_RESSARCIMENTO";
        }
    },
    TAXA_EMBARQUE_RESSARCIMENTO {
        @Override
        public String toString() {
            return "TAXA_EMBARQUE_RESSARCIMENTO";
        }
    },
    MULTA {
        @Override
        public String toString() {
            return "MULTA";
        }
    },
    DIF_MAIOR {
        @Override
        public String toString() {
            return "DIF_MAIOR";
        }
    },
    DIF_MENOR {
        @Override
        public String toString() {
            return "DIF_MENOR";
        }
    },
    SUPRIMENTO {
        @Override
        public String toString() {
            return "SUPRIMENTO";
        }
    },
    SANGRIA {
        @Override
        public String toString() {
            return "SANGRIA";
        }
    },
    PACOTE {
        @Override
        public String toString() {
            return "PACOTE";
        }
    },
    SMART_CARD {
        @Override
        public String toString() {
            return "SMART_CARD";
        }
    },
    TARIFA_SAFER {
        @Override
        public String toString() {
            return "TARIFA_SAFER";
        }
    };
}
