package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenPaisVO;

import org.junit.Test;

public class GeografiaTest {

    @Test
    public void paisSeGuardaYSeLee() {
        GenPaisDelegate paises = Contexto.bean(GenPaisDelegate.class);
        GenPaisVO pais = new GenPaisVO();
        pais.setNombre("Portugal");
        Integer id = paises.newGenPais(pais);
        assertEquals("Portugal", paises.getGenPais(id).getNombre());
    }
}
