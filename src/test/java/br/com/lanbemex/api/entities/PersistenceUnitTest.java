/*
 * Boots the persistence unit by hand, without the Spring context. The unit's XML name is read from
 * build-info.properties and the unit is pointed at an in-memory H2 database in Oracle mode, where
 * Hibernate creates the schema. The first test persists a Convenio and a GP_Pricing, each with one
 * active and one inactive child, and reads back only one child of each through a fresh
 * EntityManager. The second test shows that deactivating a detached child removes it from its
 * parent's list, yet merging the parent still stores the false flag.
 */
package br.com.lanbemex.api.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.hibernate.jpa.HibernatePersistenceProvider;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.persistenceunit.DefaultPersistenceUnitManager;

import br.com.lanbemex.api.model.ClasseIndicePeaje;
import br.com.lanbemex.api.model.Convenio;
import br.com.lanbemex.api.model.ConvenioTramo;
import br.com.lanbemex.api.model.GP_Pricing;
import br.com.lanbemex.api.model.GP_PricingAsiento;
import br.com.lanbemex.api.model.OrgaoConcedente;

/**
 * The unit named by the build's api-db-unit boots on H2 (Oracle mode, the code's Oracle dialect) and
 * two of its entities go through persist and find with their children; a child deactivated while
 * detached is saved through its parent's merge.
 */
class PersistenceUnitTest {

	@Test
	void unitBootsAndKeepsTwoEntities() throws Exception {
		EntityManagerFactory emf = unidade();

		Convenio convenio = new Convenio();
		convenio.setDescconvenio("CONVENIO 1");
		convenio.setConvenioTramoList(new ArrayList<>(List.of(tramo(convenio, true), tramo(convenio, false))));
		GP_Pricing pricing = new GP_Pricing();
		pricing.setActivo(GP_Pricing.ATIVO);
		pricing.setPricingAsientoList(new ArrayList<>(List.of(asiento(pricing, GP_Pricing.ATIVO), asiento(pricing, GP_Pricing.EXCLUIDO))));
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		em.persist(convenio);
		em.persist(pricing);
		em.getTransaction().commit();
		em.close();

		// A new EntityManager has an empty persistence context, so find reads from the database
		// instead of returning the objects just persisted.
		em = emf.createEntityManager();
		Convenio convenioLido = em.find(Convenio.class, convenio.getConvenioId());
		GP_Pricing pricingLido = em.find(GP_Pricing.class, pricing.getPricingId());
		assertEquals("CONVENIO 1", convenioLido.getDescconvenio());
		// Two children were saved per parent but only one is read back: the inactive tramo and the
		// asiento marked EXCLUIDO are not in the loaded lists.
		assertEquals(1, convenioLido.getConvenioTramoList().size());
		assertEquals(1, pricingLido.getPricingAsientoList().size());
		em.close();
		emf.close();
	}

	@Test
	void aDeactivatedChildIsSavedThroughItsParent() throws Exception {
		EntityManagerFactory emf = unidade();
		OrgaoConcedente orgao = new OrgaoConcedente();
		ClasseIndicePeaje classe = new ClasseIndicePeaje();
		classe.setOrgaoConcedente(orgao);
		classe.setActivo(true);
		orgao.setClassesIndicePeaje(new ArrayList<>(List.of(classe)));
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		em.persist(orgao);
		em.getTransaction().commit();
		em.close();

		classe.setActivo(false);
		// Setting activo to false already leaves the parent's in-memory list empty, yet the merge
		// below still writes the change.
		assertEquals(0, orgao.getClassesIndicePeaje().size());
		em = emf.createEntityManager();
		em.getTransaction().begin();
		em.merge(orgao);
		em.getTransaction().commit();
		em.close();

		em = emf.createEntityManager();
		assertEquals(false, em.find(ClasseIndicePeaje.class, classe.getClasseIndicePeajeId()).getActivo());
		// A new OrgaoConcedente's getter gives an empty list, not null.
		assertEquals(0, new OrgaoConcedente().getClassesIndicePeaje().size());
		em.close();
		emf.close();
	}

	private EntityManagerFactory unidade() throws Exception {
		Properties build = new Properties();
		try (InputStream in = getClass().getResourceAsStream("/META-INF/build-info.properties")) {
			build.load(in);
		}
		DefaultPersistenceUnitManager units = new DefaultPersistenceUnitManager();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between EntityManagers. Without it,
		// H2 drops the data when the last connection closes.
		units.setDefaultDataSource(new DriverManagerDataSource("jdbc:h2:mem:unit;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", ""));
		// The file name comes from build.api-db-unit: a value X makes classpath:META-INF/X.xml.
		units.setPersistenceXmlLocation("classpath:META-INF/" + build.getProperty("build.api-db-unit") + ".xml");
		// Reads the persistence XML; this must happen before the factory is given the manager.
		units.afterPropertiesSet();
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setPersistenceUnitManager(units);
		factory.setPersistenceProviderClass(HibernatePersistenceProvider.class);
		// create makes the unit's tables from its mappings each time the factory boots, so both
		// tests start from fresh tables.
		factory.setJpaPropertyMap(Map.of("hibernate.hbm2ddl.auto", "create"));
		factory.afterPropertiesSet();
		return factory.getObject();
	}

	private static ConvenioTramo tramo(Convenio convenio, boolean activo) {
		ConvenioTramo tramo = new ConvenioTramo();
		tramo.setConvenio(convenio);
		tramo.setActivo(activo);
		return tramo;
	}

	private static GP_PricingAsiento asiento(GP_Pricing pricing, Integer activo) {
		GP_PricingAsiento asiento = new GP_PricingAsiento();
		asiento.setPricing(pricing);
		asiento.setActivo(activo);
		return asiento;
	}
}
