/*
 * Request body that carries a flag, a list of service entries and one general time value. The only
 * logic is toString, which reads each value through its getter.
 */
package br.com.lanbemex.api.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AntecedenciaCorridaWebRequest implements Serializable {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so it holds three states: true, false, or null when the value is never set.
    */
   private Boolean todos;
   /**
    * Starts as an empty list, so a no-argument instance returns a non-null list. The setter and
    * the full constructor store the given reference as it is, which may be null. The getter
    * returns that same live list, so callers can change it in place.
    */
   private List<CorridaAntecedenciaRequest> servicos = new ArrayList<CorridaAntecedenciaRequest>();
   private String horarioGeral;

   public Boolean getTodos() {
      return todos;
   }

   public List<CorridaAntecedenciaRequest> getServicos() {
      return servicos;
   }

   public String getHorarioGeral() {
      return horarioGeral;
   }

   public void setTodos(final Boolean todos) {
      this.todos = todos;
   }

   public void setServicos(final List<CorridaAntecedenciaRequest> servicos) {
      this.servicos = servicos;
   }

   public void setHorarioGeral(final String horarioGeral) {
      this.horarioGeral = horarioGeral;
   }

   public AntecedenciaCorridaWebRequest() {
   }

   public AntecedenciaCorridaWebRequest(final Boolean todos, final List<CorridaAntecedenciaRequest> servicos,
         final String horarioGeral) {
      super();
      this.todos = todos;
      this.servicos = servicos;
      this.horarioGeral = horarioGeral;
   }

   /**
    * The list is rendered through its own toString, so each element shows however
    * CorridaAntecedenciaRequest prints itself.
    */
   public String toString() {
      return "AntecedenciaCorridaWebRequest(todos=" + this.getTodos() + ", servicos=" + this.getServicos()
            + ", horarioGeral=" + this.getHorarioGeral() + ")";
   }
}
