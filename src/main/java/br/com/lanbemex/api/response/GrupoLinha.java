/*
 * Holds an id and descgrupo pair, built positionally, field by field, or through the Lombok
 * builder.
 */
package br.com.lanbemex.api.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GrupoLinha {
    private Integer id;

    private String descgrupo;

    // Positional values: id, then descgrupo
    public GrupoLinha(Object ... arg) {
        // A wrong type throws ClassCastException, and fewer than two entries throws
        // ArrayIndexOutOfBoundsException.
        this.id = (Integer) arg[0];
        this.descgrupo = (String) arg[1];

    }
}
