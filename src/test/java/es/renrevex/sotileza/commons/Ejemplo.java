/*
 * Walks through the geography delegates from the shared test context. It saves a country, a
 * province linked to that country, and three municipalities linked to the province. It then prints
 * every country, the number of provinces for the country's id, and the municipalities found by the
 * province's INE code. Each new id is copied back onto its VO before the next level refers to it.
 */
package es.renrevex.sotileza.commons;

import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;
import es.renrevex.sotileza.commons.business.vo.GenPaisVO;
import es.renrevex.sotileza.commons.business.vo.GenProvinciaVO;
import es.renrevex.sotileza.commons.web.delegate.GenMunicipioDelegate;
import es.renrevex.sotileza.commons.web.delegate.GenPaisDelegate;
import es.renrevex.sotileza.commons.web.delegate.GenProvinciaDelegate;

/**
 * The README's example: a caller's dataSource (contexto-pruebas.xml, HSQLDB running the schema
 * script) under the library's context, and a few geography delegates.
 */
public class Ejemplo {

    public static void main(String[] args) {
        GenPaisDelegate paises = Contexto.bean(GenPaisDelegate.class);
        GenProvinciaDelegate provincias = Contexto.bean(GenProvinciaDelegate.class);
        GenMunicipioDelegate municipios = Contexto.bean(GenMunicipioDelegate.class);

        GenPaisVO espana = new GenPaisVO();
        espana.setNombre("España");
        // The returned id is stored on the country before the province points to it, so the
        // province is saved against a country that has an id.
        espana.setIdPais(paises.newGenPais(espana));
        GenProvinciaVO cantabria = new GenProvinciaVO();
        cantabria.setNombre("Cantabria");
        cantabria.setCodigoIne("39");
        cantabria.setPais(espana);
        // The province also gets its id here, before the municipalities reference it.
        cantabria.setIdProvincia(provincias.newGenProvincia(cantabria));
        for (String nombre : new String[] {"Santander", "Torrelavega", "Laredo"}) {
            GenMunicipioVO municipio = new GenMunicipioVO();
            municipio.setNombre(nombre);
            municipio.setProvincia(cantabria);
            // The ids returned for the municipalities are not kept. The municipalities are found
            // again below through the province's INE code.
            municipios.newGenMunicipio(municipio);
        }

        for (GenPaisVO pais : paises.getGenPaises()) {
            System.out.println("País " + pais.getIdPais() + ": " + pais.getNombre());
        }
        System.out.println("Provincias de " + espana.getNombre() + ": "
                + provincias.getGenProvinciasComunidad(espana.getIdPais()).size());
        for (GenMunicipioVO municipio : municipios.getGenMunicipiosProvinciaINE("39")) {
            System.out.println("Municipio de Cantabria: " + municipio.getNombre());
        }
        // Ends the JVM outright. The context held by Contexto is never closed.
        System.exit(0);
    }
}
