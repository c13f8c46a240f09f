/*
 * Generic JPA access for any Serializable entity type. Lookups use the injected EntityManager,
 * while each write takes a new EntityManager from that manager's factory, runs a single
 * transaction and closes it in finally. A failed write is rolled back if its transaction is still
 * active and is rethrown as JPAException carrying only the original message.
 */
package br.com.lanbemex.api.dao;

import br.com.lanbemex.api.exception.JPAException;

import java.io.Serializable;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GenericDao<T extends Serializable> {

    /**
     * Injection is optional: with no EntityManager bean the field stays null, and every method
     * here fails on its first use.
     */
    @Autowired(required = false)
    private EntityManager manager;

    /**
     * The Long, Short and Integer overloads let callers pass the id type that matches the entity's
     * key, since find rejects an id of a different type.
     */
    public T buscar(Class<T> clazz, Long id) {
        return manager.find(clazz, id);
    }
    
    public T buscar(Class<T> clazz, Short id) {
        return manager.find(clazz, id);
    }
    
    public T buscar(Class<T> clazz, Integer id) {
        return manager.find(clazz, id);
    }
    
    /**
     * Returns true when find returns an entity for the id, so a missing row gives false rather
     * than an exception.
     */
    public Boolean existe(Class<T> clazz, Integer id) {
        return manager.find(clazz, id) != null;
    }
    
    public Boolean existe(Class<T> clazz, Short id) {
        return manager.find(clazz, id) != null;
    }
    
    public Boolean existe(Class<T> clazz, Long id) {
        return manager.find(clazz, id) != null;
    }

    public void salvar(T entity) throws JPAException {
        EntityManager entityManager = manager.getEntityManagerFactory().createEntityManager();
        try {
            entityManager.getTransaction().begin();
            entityManager.persist(entity);
            entityManager.getTransaction().commit();
        } catch (Exception e) {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            throw new JPAException(e.getMessage());
        } finally {
            entityManager.close();
        }
    }

    public void atualizar(T entity) throws JPAException {
        EntityManager entityManager = manager.getEntityManagerFactory().createEntityManager();
        try {
            entityManager.getTransaction().begin();
            entityManager.merge(entity);
            entityManager.getTransaction().commit();
        } catch (Exception e) {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            throw new JPAException(e.getMessage());
        } finally {
            entityManager.close();
        }
    }

    /**
     * Loads the entity first through the injected manager. If no row exists, merge receives null,
     * which JPA rejects, so the call ends in JPAException.
     */
    public void excluir(Class<T> clazz, Long id) throws JPAException {
        T t = buscar(clazz, id);
        EntityManager entityManager = manager.getEntityManagerFactory().createEntityManager();
        try {
            entityManager.getTransaction().begin();
            // the entity was loaded by another EntityManager, so attach it before removing
            entityManager.remove(entityManager.merge(t));
            entityManager.getTransaction().commit();
        } catch (Exception e) {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            throw new JPAException(e.getMessage());
        } finally {
            entityManager.close();
        }
    }
    
}
