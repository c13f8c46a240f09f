/*
 * Drives native SQL through the program's EntityManagerAPI in forward mode against company 1's
 * database. The test creates and empties a table, inserts rows with named parameters, reads a list
 * with an IN parameter and typed scalars, and reads a single value. Every query goes through the
 * query helper, so all of them use the same flags.
 */
package br.com.lanbemex.api.clients;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import javax.persistence.NoResultException;
import javax.sql.DataSource;

import br.com.lanbemex.api.multitenancy.routing.TenantAwareRoutingSource;
import br.com.lanbemex.api.query.EntityManagerAPI;
import br.com.lanbemex.api.query.QueryAPI;
import br.com.lanbemex.api.query.forward.ForwardAPIType;

/**
 * Native SQL of the program's QueryAPI in forward mode goes through
 * EurekaClientDBConnection to api-db-connection and runs on the company's database.
 */
class ConsultaEncaminhadaTest extends ClientesTest {

	@Autowired
	EntityManagerAPI entityManagerAPI;

	@Autowired
	DataSource dataSource;

	private QueryAPI query(String sql) {
		return entityManagerAPI.createNativeQuery(sql, false, true);
	}

	@Test
	void forwardedQueriesWriteAndReadTheCompanysRows() throws Exception {
		// the company's schema comes from its migrations first, as the program's own tables do
		((TenantAwareRoutingSource) dataSource).migrateFlyway("1");
		// IF NOT EXISTS and the DELETE that follows let the test run again on a database that kept
		// the table and its rows.
		query("CREATE TABLE IF NOT EXISTS ENCAMINHADA (ID NUMBER(5) PRIMARY KEY, NOME VARCHAR2(40))").executeUpdate();
		query("DELETE FROM ENCAMINHADA").executeUpdate();
		QueryAPI insert = query("INSERT INTO ENCAMINHADA (ID, NOME) VALUES (:um, 'um'), (:dois, 'dois')");
		insert.setParameter("um", 1);
		insert.setParameter("dois", 2);
		// One statement inserts both rows, so the update count is 2.
		assertThat(insert.executeUpdate()).isEqualTo(2);

		QueryAPI lista = query("SELECT ID, NOME FROM ENCAMINHADA WHERE ID IN (:ids) ORDER BY ID");
		// The list fills the IN clause; id 3 has no row, so two rows come back, ordered by ID.
		lista.setParameter("ids", List.of(1, 2, 3));
		// Declaring the column types makes each row an Integer and a String, the types the
		// expected arrays hold.
		lista.unwrap(null).addScalar("ID", ForwardAPIType.IntegerType).addScalar("NOME", ForwardAPIType.StringType);
		assertThat((List<Object[]>) lista.getResultList()).containsExactly(new Object[] { 1, "um" }, new Object[] { 2, "dois" });

		QueryAPI unico = query("SELECT NOME FROM ENCAMINHADA WHERE ID = :id");
		unico.setParameter("id", 2);
		assertThat(unico.getSingleResult()).isEqualTo("dois");
		unico.setParameter("id", 9);
		// An id with no row makes getSingleResult throw NoResultException, as JPA does.
		assertThatThrownBy(unico::getSingleResult).isInstanceOf(NoResultException.class);
	}
}
