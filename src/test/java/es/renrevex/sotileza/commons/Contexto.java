package es.renrevex.sotileza.commons;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The library's Spring context over the test database, loaded once for every test class.
 */
public class Contexto {

    private static ClassPathXmlApplicationContext contexto;

    public static synchronized <T> T bean(Class<T> tipo) {
        if (contexto == null) {
            contexto = new ClassPathXmlApplicationContext("contexto-pruebas.xml");
        }
        return contexto.getBean(tipo);
    }
}
